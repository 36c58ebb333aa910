/*
 * Shows a reward tip over the screen of a rewarded ad. startListening registers a lifecycle
 * listener that stores each newly created activity in activityRef, and every later call reads that
 * activity. checkNeedAddTips uses the TipsConfig white list to decide whether a network qualifies.
 * addRewardTips then checks that the current activity's class belongs to that network's own
 * package before showTips draws either an inflated overlay view or a toast. startListening must
 * run before the ad activity is created so that activityRef points at it.
 */
package app.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.taurusx.ads.R;
import com.taurusx.ads.core.api.ad.lifecycle.SimpleLifecycleListener;
import com.taurusx.ads.core.api.model.Network;
import com.taurusx.ads.core.api.model.SecondaryLineItem;
import com.taurusx.ads.core.api.utils.LogUtil;
import com.taurusx.ads.core.api.utils.ScreenUtil;

import app.ad.AdContext;
import app.core.model.TipsConfig;
import app.lifecycle.ActivityLifecycleMonitor;

import java.lang.ref.WeakReference;

public class RewardTipsHelper {
    private static final String TAG = "RewardTipsHelper";

    /**
     * Volatile so that a thread reading the field outside the lock sees a fully constructed
     * instance in the double-checked locking below.
     */
    public static volatile RewardTipsHelper instance;

    /**
     * Held weakly so the process-wide singleton does not keep a finished activity alive. get()
     * returns null once the activity has been collected, and callers then fail with an exception.
     */
    public WeakReference<Activity> activityRef;

    /**
     * The outer check skips locking once the instance exists. The inner check stops two threads
     * that both saw null from each creating one.
     */
    public static RewardTipsHelper getInstance() {
        if (instance == null) {
            synchronized (RewardTipsHelper.class) {
                if (instance == null) {
                    instance = new RewardTipsHelper();
                }
            }
        }

        return instance;
    }

    /**
     * Each onCreate overwrites activityRef, so it holds the most recently created activity, which
     * is not necessarily the one in front.
     */
    public SimpleLifecycleListener lifecycleListener = new SimpleLifecycleListener() {
        @Override
        public void onCreate(@NonNull Activity activity) {
            activityRef = new WeakReference<>(activity);
            LogUtil.d(TAG, "CurrentActivity is : " + activityRef.get().getClass().getName());
        }
    };

    /**
     * Style 1 adds an overlay view and style 2 shows a toast; any other id is only logged.
     * activityRef must be set: when it is null, a direct call throws, while a call through
     * addRewardTips has the exception caught there.
     */
    public final void showTips(TipsConfig tipsConfig) {
        switch (tipsConfig.getStyleId()) {
            case 1:
                addCustomView(tipsConfig);
                break;
            case 2:
                Toast toast = Toast.makeText(
                        activityRef.get(),
                        tipsConfig.getText(),
                        Toast.LENGTH_LONG);
                toast.show();

                // The same toast is shown again 6000 ms later on the main looper, so the text
                // appears a second time after the first long toast.
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        toast.show();
                    }
                }, 6000);
                break;

            default:
                LogUtil.d(TAG, "Unsupported ad style");
                break;
        }
    }

    /**
     * Returns true only when the config is usable and the white list holds the id of the network
     * that served the ad. A null config, a null white list or style id 0 returns false before any
     * lookup.
     */
    public boolean checkNeedAddTips(Network network, TipsConfig config, AdContext adContext) {
        try {
            if (config == null || config.getWhiteList() == null || config.getStyleId() == 0) {
                LogUtil.e(TAG, "TipsConfig is null or White list is null or style id error.");
                return false;
            }

            LogUtil.d(TAG, "CheckNeedAddTips : " + network + ", white_list is : " + config.getWhiteList());
            // For these aggregator networks, the id checked is that of the network behind the
            // secondary line item. Without such an item, the result is false.
            if (network == Network.MOBRAIN || network == Network.APPLOVIN_MAX || network == Network.MOPUB) {
                SecondaryLineItem secondaryLineItem = adContext.getSecondaryLineItem();
                if (secondaryLineItem != null && secondaryLineItem.getNetwork() != null) {
                    return config.getWhiteList().contains(String.valueOf(adContext.getSecondaryLineItem().getNetwork().getNetworkId()));
                }
                return false;
            }

            // The id is compared as a string: for example, network id 5 passes only if the white
            // list contains "5".
            return config.getWhiteList().contains(String.valueOf(network.getNetworkId()));
        } catch (Exception | Error e) {
            LogUtil.e(TAG, "checkNeedAddTips Fail");
        }
        return false;
    }

    /**
     * Must be called before the rewarded ad opens; otherwise the lifecycle listener never records
     * that ad's activity.
     */
    public void startListening() {
        LogUtil.d(TAG, "Start listening activity.");

        ActivityLifecycleMonitor.getInstance().registerListener(lifecycleListener);
    }

    /**
     * Shows the tip only when the most recently created activity belongs to the network that
     * served the ad. Any failure along the way is caught and logged, so the ad itself is never
     * interrupted.
     */
    public void addRewardTips(Network network, TipsConfig tipsConfig, AdContext adContext) {
        try {
            LogUtil.d(TAG, "Start add reward tips, style id is : " + tipsConfig.getStyleId());
            // Aggregators are replaced by the network behind the secondary line item. A missing
            // line item, or a null network, throws and is caught below.
            if (network == Network.MOBRAIN || network == Network.APPLOVIN_MAX || network == Network.MOPUB) {
                network = adContext.getSecondaryLineItem().getNetwork();
            }
            // Each case needs a package prefix specific to that network, so a tip is never drawn
            // over another network's screen or over the app's own activity.
            String activityName = activityRef.get().getClass().getName();
            switch (network) {
                case TOUTIAO:
                    if (activityName.startsWith("com.bytedance.sdk.openadsdk")) {
                        LogUtil.d(TAG, "Support add rewardAd tip.");
                        showTips(tipsConfig);
                    }
                    break;
                case GDT:
                    if (activityName.startsWith("com.qq.e.ads")) {
                        LogUtil.d(TAG, "Support add rewardAd tip.");
                        showTips(tipsConfig);
                    }
                    break;
                case KUAISHOU:
                    if (activityName.startsWith("com.kwad.sdk.api")) {
                        LogUtil.d(TAG, "Support add rewardAd tip.");
                        showTips(tipsConfig);
                    }
                    break;
                case BAIDU:
                    if (activityName.startsWith("com.baidu.mobads.sdk")) {
                        LogUtil.d(TAG, "Support add rewardAd tip.");
                        showTips(tipsConfig);
                    }
                    break;
                case UNITY:
                    if (activityName.startsWith("com.unity3d.services.ads")) {
                        LogUtil.d(TAG, "Support add rewardAd tip.");
                        showTips(tipsConfig);
                    }
                    break;
                case MINTEGRAL:
                    if (activityName.startsWith("com.mbridge.msdk.reward")) {
                        LogUtil.d(TAG, "Support add rewardAd tip.");
                        showTips(tipsConfig);
                    }
                    break;
                case YKY:
                    if (activityName.startsWith("com.tencent.klevin.ads")) {
                        LogUtil.d(TAG, "Support add rewardAd tip.");
                        showTips(tipsConfig);
                    }
                    break;
                case SIGMOB:
                    if (activityName.startsWith("com.sigmob.sdk")) {
                        LogUtil.d(TAG, "Support add rewardAd tip.");
                        showTips(tipsConfig);
                    }
                    break;
                case SAN:
                    // Both prefixes are accepted for this network.
                    if (activityName.startsWith("com.san.") ||
                            activityName.startsWith("san.")) {
                        LogUtil.d(TAG, "Support add rewardAd tip.");
                        showTips(tipsConfig);
                    }
                    break;
                // Networks with no case here never get a tip, even if they passed the white list.
                default:
                    LogUtil.d(TAG, "UnSupport netWork or packageName is error.");
                    break;
            }
        } catch (Exception | Error e) {
            LogUtil.e(TAG, "addRewardTips Fail");
        }
    }

    /**
     * Inflates the tip layout and adds it to the activity's content frame. It changes views, so
     * Android requires that it run on the main thread.
     */
    public final void addCustomView(TipsConfig tipsConfig) {
        LogUtil.d(TAG, "addCustomView.");
        ViewGroup ct = activityRef.get().getWindow().getDecorView().findViewById(android.R.id.content);
        ViewGroup rlContent = (ViewGroup) LayoutInflater.from(activityRef.get()).inflate(R.layout.rewardvideoad_tip, null);
        // When the text is empty, the layout keeps its own text.
        if (!TextUtils.isEmpty(tipsConfig.getText())) {
            TextView text = rlContent.findViewById(R.id.reward_video_tip_desc);
            text.setText(tipsConfig.getText());
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // The top margin is one fifth of the screen height: for example, 1920 px gives 384 px,
        // which places the tip below the top edge.
        params.setMargins(0, ScreenUtil.getScreenHeight(activityRef.get()) / 5, 0, 0);
        ct.addView(rlContent, params);
    }
}
