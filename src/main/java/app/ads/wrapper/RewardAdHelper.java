/*
 * Wraps one rewarded video ad and reports its outcomes to a backend over HTTP. initRewardAd stores
 * the activity and server selector, creates the ad and starts a first load whose listener only
 * logs and reports blocked-load codes. setRewardListener and showRewardAd each install a listener
 * that forwards every event to a RewardCallback, then show the ad if it is ready or request a load
 * otherwise. On reward they read the eCPM and post a signed report, and on close they load the
 * next ad. The serId field picks which of three endpoint sets every request goes to.
 */
package app.ads.wrapper;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.satori.sdk.io.event.openudid.OpenUDIDClient;
import com.taurusx.ads.core.api.ad.RewardedVideoAd;
import com.taurusx.ads.core.api.listener.AdError;
import com.taurusx.ads.core.api.listener.newapi.RewardedVideoAdListener;
import com.taurusx.ads.core.api.model.ILineItem;
import com.taurusx.ads.core.api.model.Network;
import com.taurusx.ads.core.api.model.SecondaryLineItem;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import we.studio.embed.EmbedSDK;

import sdk.common.base.callback.HttpCallback;
import lib.ads.core.callback.RewardCallback;
import sdk.common.base.util.LogUtil2;
import app.device.DeviceInfo;
import app.net.HttpClient;
import app.net.RequestSigner;
import app.redpacket.RedPacketSdk;
import app.request.AdReportRequest;
import app.request.ApiUrls;
import app.request.BcodeReportRequest;

public class RewardAdHelper {
    /**
     * Created only in initRewardAd; setRewardListener and showRewardAd dereference it directly, so
     * initRewardAd must run before either of them.
     */
    public RewardedVideoAd rewardAd;

    /**
     * The listener callbacks and report calls read this field rather than a parameter of their
     * own, so it must be set before any ad event can fire.
     */
    public Activity activity;

    /**
     * Selects the report endpoints: 1 picks the secondary URLs, 2 the tertiary ones, and any other
     * value, including the default 0, keeps the primary URLs.
     */
    public int serId;

    public void initRewardAd(final Activity activity, String adUnitId, int serId) {
        Log.i("FenviTro", "initRewardAd serId:" + serId);
        // Both fields are set before loadRewardAd runs, so a load failure, which calls
        // reportBlockedCode with this.activity and reads serId, already sees them.
        this.serId = serId;
        this.activity = activity;

        rewardAd = new RewardedVideoAd(activity);
        rewardAd.setAdUnitId(adUnitId);
        // Starts loading at once so that isReady can already be true by the time a show method is
        // called.
        loadRewardAd(rewardAd);

        LogUtil2.log("initRewardAd");

    }

    /**
     * Despite its name this method also shows the ad: it installs a forwarding listener, then
     * shows immediately if loaded, or shows a loading notice and requests a load. Reports sent
     * from this listener carry an empty position name.
     */
    public void setRewardListener(final RewardCallback callback) {
        rewardAd.setADListener(new RewardedVideoAdListener() {
            @Override
            public void onAdLoaded(ILineItem iLineItem) {
                callback.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(AdError adError) {
                callback.onAdFailedToLoad();
            }

            @Override
            public void onAdShown(ILineItem iLineItem) {
                callback.onAdShown();
            }

            @Override
            public void onAdClicked(ILineItem iLineItem) {
                callback.onAdClicked();
            }

            @Override
            public void onAdClosed(ILineItem iLineItem) {
                callback.onAdClosed();
                // Requests the next ad after each close so that a later show call can find one
                // ready.
                rewardAd.loadAd();
            }

            @Override
            public void onRewarded(ILineItem iLineItem, RewardedVideoAd.RewardItem rewardItem) {
                callback.onRewarded();
                double ecpm = 0;
                // For the MOBRAIN network the price sits on the secondary line item, and when that
                // item is absent the reported eCPM stays 0. Every other network reports the
                // primary line item's eCPM.
                if (iLineItem.getNetwork() == Network.MOBRAIN) {
                    SecondaryLineItem secondaryLineItem = iLineItem.getSecondaryLineItem();
                    if (secondaryLineItem == null) {
                        ecpm = 0;
                    } else {
                        ecpm = secondaryLineItem.geteCPM();
                    }
                } else {
                    // The reward report from this listener always uses status "1", an empty
                    // position name, and no network id.
                    ecpm = iLineItem.getEcpm();
                }
                //上报展示
                reportRewardAd(activity, ecpm, "1", "");
            }

            @Override
            public void onRewardFailed(ILineItem iLineItem) {
                callback.onRewardFailed();
            }

            @Override
            public void onVideoCompleted(ILineItem iLineItem) {
                callback.onVideoCompleted();
            }

            @Override
            public void onVideoStarted(ILineItem iLineItem) {
                callback.onVideoStarted();
            }
        });
        // When the ad is not ready, nothing shows it after the load completes, because onAdLoaded
        // only forwards to the callback; the caller has to call a show method again later.
        if (rewardAd.isReady()) {
            rewardAd.show(activity);
        } else {
            Toast.makeText(activity, "视频正在加载，请稍等", Toast.LENGTH_SHORT).show();
            rewardAd.loadAd();
        }
    }

    /**
     * Same flow as setRewardListener, but positionName is passed to show and into the reports,
     * every event is logged, the ad opening is reported through EmbedSDK in onAdShown, and the
     * reward report also carries the network id and RWVVID.
     */
    public void showRewardAd(final String positionName, final RewardCallback callback) {
        rewardAd.setADListener(new RewardedVideoAdListener() {
            @Override
            public void onAdLoaded(ILineItem iLineItem) {
                callback.onAdLoaded();
                LogUtil2.log("onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(AdError adError) {
                callback.onAdFailedToLoad();
                LogUtil2.log("onAdFailedToLoad" + adError);
            }

            @Override
            public void onAdShown(ILineItem iLineItem) {
                callback.onAdShown();
                LogUtil2.log("onAdShown");
                //上报视频广告打开
                EmbedSDK.reportAdRewardClick(activity, positionName);
            }

            @Override
            public void onAdClicked(ILineItem iLineItem) {
                callback.onAdClicked();
                LogUtil2.log("onAdClicked");
            }

            @Override
            public void onAdClosed(ILineItem iLineItem) {
                callback.onAdClosed();
                rewardAd.loadAd();
                LogUtil2.log("onAdClosed");
            }

            @Override
            public void onRewarded(ILineItem iLineItem, RewardedVideoAd.RewardItem rewardItem) {
                callback.onRewarded();

                // Both values start at 0 and stay 0 for a MOBRAIN item with no secondary line
                // item. For example, a non-MOBRAIN item with eCPM 12.5 and network id 5 is
                // reported as adsource_price 12.5 and networkid 5.
                double ecpm = 0;
                int networkid = 0;
                if (iLineItem.getNetwork() == Network.MOBRAIN) {
                    SecondaryLineItem secondaryLineItem = iLineItem.getSecondaryLineItem();
                    if (secondaryLineItem != null) {
                        ecpm = secondaryLineItem.geteCPM();
                        LogUtil2.log("ecpm:" + ecpm);
                        // For MOBRAIN the network id is taken from the secondary item's own
                        // network, not from the MOBRAIN entry.
                        networkid = secondaryLineItem.getNetwork().getNetworkId();
                    }
                } else {
                    ecpm = iLineItem.getEcpm();
                    LogUtil2.log("ecpm:" + ecpm);
                    networkid = iLineItem.getNetwork().getNetworkId();
                }

                // Read from the primary line item for every network, including MOBRAIN.
                String rwvvid = iLineItem.getRWVVID();
                LogUtil2.log("rwvvid:" + rwvvid);

                //上报展示
                reportRewardAdWithNetwork(activity, ecpm, "1", positionName, networkid, rwvvid);

                LogUtil2.log("onRewarded");
            }

            @Override
            public void onRewardFailed(ILineItem iLineItem) {
                callback.onRewardFailed();
                LogUtil2.log("onRewardFailed" + iLineItem);
            }

            @Override
            public void onVideoCompleted(ILineItem iLineItem) {
                callback.onVideoCompleted();
                LogUtil2.log("onVideoCompleted");
            }

            @Override
            public void onVideoStarted(ILineItem iLineItem) {
                callback.onVideoStarted();
                LogUtil2.log("onVideoStarted");
            }
        });
        // As in setRewardListener, a not-ready ad is only loaded here, not shown once it finishes
        // loading.
        if (rewardAd.isReady()) {
            rewardAd.show(activity, positionName);
        } else {
            Toast.makeText(activity, "视频正在加载，请稍等", Toast.LENGTH_SHORT).show();
            rewardAd.loadAd();
        }
    }

    /**
     * Installs a listener that only logs, except that a failed load posts the SDK's blocked code
     * to the server, and then starts the load.
     */
    public final void loadRewardAd(RewardedVideoAd rewardedVideoAd) {
        rewardedVideoAd.setADListener(new RewardedVideoAdListener() {
            @Override
            public void onAdLoaded(ILineItem iLineItem) {
                LogUtil2.log("onAdLoaded0");
            }

            @Override
            public void onAdFailedToLoad(AdError adError) {
                LogUtil2.log("onAdFailedToLoad0: " + adError);
                // Relies on the activity field, which initRewardAd assigns before calling this
                // method.
                int bcode = adError.getBlockedCode();
                reportBlockedCode(activity, bcode);
            }

            @Override
            public void onAdShown(ILineItem iLineItem) {
                LogUtil2.log("onAdShown0");
            }

            @Override
            public void onAdClicked(ILineItem iLineItem) {
                LogUtil2.log("onAdClicked0");
            }

            @Override
            public void onAdClosed(ILineItem iLineItem) {
                LogUtil2.log("onAdClosed0");
            }

            @Override
            public void onRewarded(ILineItem iLineItem, RewardedVideoAd.RewardItem rewardItem) {
                LogUtil2.log("onRewarded");
            }

            @Override
            public void onRewardFailed(ILineItem iLineItem) {
                LogUtil2.log("onRewardFailed: " + iLineItem.getName());
            }

            @Override
            public void onVideoCompleted(ILineItem iLineItem) {
                LogUtil2.log("onVideoCompleted");
            }

            @Override
            public void onVideoStarted(ILineItem iLineItem) {
                LogUtil2.log("onVideoStarted");
            }
        });
        // The load is requested only after setADListener, so the events from this load reach the
        // listener above.
        rewardedVideoAd.loadAd();
    }

    /**
     * Builds an ad report from SDK identifiers, device information and the eCPM, signs it and
     * posts it. The response and any failure are only logged, and a failed report is not retried.
     */
    public final void reportRewardAd(Activity activity, double ecpm, String status, String positionName) {
        AdReportRequest request = new AdReportRequest();
        request.setCyAppId(RedPacketSdk.getInstance().getAppSecret());
        request.setCyChannelId(RedPacketSdk.getInstance().getUserId());
        request.setPositionName(positionName);
        request.setUserId(RedPacketSdk.getInstance().getAppId());
        request.setAdvType("rewardVideo");
        request.setToShowStatus(status);
        request.setCySdkVersion(ApiUrls.sdkVersion);
        request.setPackageName(activity.getPackageName());
        request.setOs(2);
        request.setAndroidid(DeviceInfo.getAndroidId(activity));
        request.setImei(DeviceInfo.getImei(activity));
        request.setModel(DeviceInfo.getModel());
        request.setOaid(DeviceInfo.getOaid());
        request.setUa(DeviceInfo.getUserAgent(activity));
        request.setQueryId("000000");
        request.setTimestamp(System.currentTimeMillis());
        // The price is sent inside the nested curAdInfo JSON object under "adsource_price", not as
        // a top-level field of the request.
        Map<String, Object> adInfo = new HashMap<>();
        adInfo.put("adsource_price", ecpm);
        JSONObject adInfoJson = new JSONObject(adInfo);
        request.setCurAdInfo(adInfoJson);
        // Signing runs after every other field has been set and before setSign, so all those
        // fields go into the map that is signed while the sign field itself is still unset. A
        // setter added after this line would not be reflected in the signature.
        String sign = new RequestSigner().sign(request.toMap(), 2);
        request.setSign(sign);
        LogUtil2.log(request.toString(), "ReportAdInfoUtil_json1");
        String url = ApiUrls.reportAdvInfoUrl;
        // There is no default branch, so any serId other than 1 or 2 leaves the primary URL in
        // place.
        switch (serId) {
            case 1:
                url = ApiUrls.secondaryReportAdvInfoUrl;
                break;
            case 2:
                url = ApiUrls.tertiaryReportAdvInfoUrl;
                break;
        }
        LogUtil2.log(url, "ReportAdInfoUtil_json2");
        Log.i("FenviTro", "subRewardAd: " + url);
        // The result arrives through HttpCallback, and both outcomes are only written to the log.
        HttpClient.request("post",
                url,
                request.toString(),
                new HttpCallback() {
                    @Override
                    public void onFailure(String errorMsg) {
                        LogUtil2.log(errorMsg, "reportAdInfo_onFailure");
                    }

                    @Override
                    public void onResponse(String result) {
                        LogUtil2.log(result, "reportAdInfo_onResponse");
                    }
                }
        );
    }

    /**
     * Same as reportRewardAd, but it also sets the OpenUDID and adds networkid and rwvvid next to
     * adsource_price in curAdInfo. showRewardAd is the only caller of this method here.
     */
    public final void reportRewardAdWithNetwork(Activity activity, double ecpm, String status, String positionName, int networkId, String rwvvid) {
        AdReportRequest request = new AdReportRequest();
        request.setCyAppId(RedPacketSdk.getInstance().getAppSecret());
        request.setCyChannelId(RedPacketSdk.getInstance().getUserId());
        request.setPositionName(positionName);
        request.setUserId(RedPacketSdk.getInstance().getAppId());
        request.setAdvType("rewardVideo");
        request.setToShowStatus(status);
        request.setCySdkVersion(ApiUrls.sdkVersion);
        request.setPackageName(activity.getPackageName());
        request.setOs(2);
        request.setAndroidid(DeviceInfo.getAndroidId(activity));
        request.setImei(DeviceInfo.getImei(activity));
        request.setModel(DeviceInfo.getModel());
        request.setOaid(DeviceInfo.getOaid());
        request.setUa(DeviceInfo.getUserAgent(activity));
        request.setQueryId("000000");
        // Set before the timestamp and before signing, so the OpenUDID is included in the signed
        // map.
        request.setOpenUDID(OpenUDIDClient.getOpenUDID(activity));
        request.setTimestamp(System.currentTimeMillis());
        Map<String, Object> adInfo = new HashMap<>();
        adInfo.put("adsource_price", ecpm);
        // Keys sit in the same map as the price, so curAdInfo in this report holds three entries
        // instead of one.
        adInfo.put("networkid", networkId);
        adInfo.put("rwvvid", rwvvid);
        JSONObject adInfoJson = new JSONObject(adInfo);
        request.setCurAdInfo(adInfoJson);
        String sign = new RequestSigner().sign(request.toMap(), 2);
        request.setSign(sign);
        LogUtil2.log(request.toString(), "ReportAdInfoUtil_json1");
        String url = ApiUrls.reportAdvInfoUrl;
        switch (serId) {
            case 1:
                url = ApiUrls.secondaryReportAdvInfoUrl;
                break;
            case 2:
                url = ApiUrls.tertiaryReportAdvInfoUrl;
                break;
        }
        LogUtil2.log(url, "ReportAdInfoUtil_json2");
        Log.i("FenviTro", "subRewardAd: " + url);
        HttpClient.request("post",
                url,
                request.toString(),
                new HttpCallback() {
                    @Override
                    public void onFailure(String errorMsg) {
                        LogUtil2.log(errorMsg, "reportAdInfo_onFailure");
                    }

                    @Override
                    public void onResponse(String result) {
                        LogUtil2.log(result, "reportAdInfo_onResponse");
                    }
                }
        );
    }

    /**
     * Reports a blocked-load code from a failed load. It sends the same identity and device fields
     * as the ad reports, but no price or position, to the blocked-code endpoints chosen by serId.
     */
    public final void reportBlockedCode(Activity activity, int bcode) {
        BcodeReportRequest request = new BcodeReportRequest();
        request.setCyAppId(RedPacketSdk.getInstance().getAppSecret());
        request.setCyChannelId(RedPacketSdk.getInstance().getUserId());
        request.setUserId(RedPacketSdk.getInstance().getAppId());
        request.setCySdkVersion(ApiUrls.sdkVersion);
        request.setPackageName(activity.getPackageName());
        request.setOs(2);
        request.setAndroidid(DeviceInfo.getAndroidId(activity));
        request.setImei(DeviceInfo.getImei(activity));
        request.setModel(DeviceInfo.getModel());
        request.setOaid(DeviceInfo.getOaid());
        request.setUa(DeviceInfo.getUserAgent(activity));
        request.setQueryId("000000");
        // The code is taken unchanged from AdError.getBlockedCode in loadRewardAd's failure
        // callback.
        request.setBcode(bcode);
        request.setTimestamp(System.currentTimeMillis());
        // As in the ad reports, the signature is computed after bcode and the timestamp are set,
        // so both are covered.
        String sign = new RequestSigner().sign(request.toMap(), 2);
        request.setSign(sign);
        LogUtil2.log(request.toString(), "subBlockedCode_json1");
        // The same serId mapping applies here: 1 selects the secondary URL, 2 the tertiary one,
        // and any other value keeps the primary URL.
        String url = ApiUrls.rptBCodeUrl;
        switch (serId) {
            case 1:
                url = ApiUrls.secondaryRptBCodeUrl;
                break;
            case 2:
                url = ApiUrls.tertiaryRptBCodeUrl;
                break;
        }
        LogUtil2.log(url, "subBlockedCode_json2");
        Log.i("FenviTro", "subBlockedCode: " + url);
        HttpClient.request("post",
                url,
                request.toString(),
                new HttpCallback() {
                    @Override
                    public void onFailure(String errorMsg) {
                        LogUtil2.log(errorMsg, "rptBCode_onFailure");
                    }

                    @Override
                    public void onResponse(String result) {
                        LogUtil2.log(result, "rptBCode_onResponse");
                    }
                }
        );
    }


}
