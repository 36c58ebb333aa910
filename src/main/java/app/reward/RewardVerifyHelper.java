/*
 * Asks the ad server two things for rewarded ads: whether a finished view earns its reward
 * (verifyRewardS2S), and a token for a view (requestRewardToken). Both first fetch the SDK's
 * Global config asynchronously to get the server URL. Each request body is built as JSON,
 * gzip-compressed, AES-encrypted with keys from RemoteConfig, and posted through HttpClient. Each
 * response carries a code and an AES-encrypted data field, which is decrypted with the app id.
 * Results go back through RewardResultCallback or RewardTokenCallback, and every failure path
 * still invokes the callback, with false or an empty token.
 */
package app.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.taurusx.ads.core.api.TaurusXAds;
import com.taurusx.ads.core.api.model.Network;
import com.taurusx.ads.core.api.model.SecondaryLineItem;
import com.taurusx.ads.core.api.tracker.contentinfo.AdContentInfo;
import com.taurusx.ads.core.api.utils.LogUtil;
import com.taurusx.ads.core.internal.adconfig.model.Global;
import com.taurusx.ads.core.internal.adcore.SdkCore;
import com.taurusx.ads.core.internal.rewardverify.FileProvider;

import app.core.EventReporter;
import app.core.net.HttpClient;
import app.core.model.RewardAdInfo;
import app.core.model.S2SConfig;
import app.util.CryptoUtil;
import app.util.GzipUtil;
import app.util.RemoteConfig;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RewardVerifyHelper {
    private final static String TAG = "RewardVerifyHelper";

    public static void logMessage(String msg) {
        // Debug output is disabled.
    }
    /**
     * Shared by every verification in the process, not per request. It counts retries of the
     * current failing verification and is reset to 0 on success or when false is reported.
     */
    public static int retryCount = 0;

    /**
     * Returns immediately. The verdict arrives later through callback, after Global has been
     * fetched and the request has finished, with retries if needed.
     */
    public static void verifyRewardS2S(Context context,
                                       RewardAdInfo rewardInfo,
                                       SecondaryLineItem secondaryLineItem,
                                       @NonNull RewardResultCallback callback) {
        ((SdkCore) TaurusXAds.getDefault())
                .getGlobal(new S2SVerifyListener(rewardInfo, secondaryLineItem, context, callback));
    }

    /**
     * Holds the request inputs until Global is available, then decides whether a server check is
     * needed and sends it.
     */
    public static final class S2SVerifyListener implements SdkCore.GetGlobalListener {
        private final RewardAdInfo rewardInfo;
        private final SecondaryLineItem secondaryItem;
        private final Context context;
        private final RewardResultCallback callback;

        public S2SVerifyListener(RewardAdInfo rewardInfo, SecondaryLineItem secondaryLineItem, Context context, RewardResultCallback callback) {
            this.rewardInfo = rewardInfo;
            this.secondaryItem = secondaryLineItem;
            this.context = context;
            this.callback = callback;
        }

        /**
         * Reports true without any request when S2S is disabled or the network is not listed.
         * Otherwise it sends the encrypted request and leaves the verdict to S2SResponseListener.
         */
        @Override
        public void onGlobal(Object o) {
            try {
                Global global = (Global) o;
                S2SConfig s2SConfig = global.getS2SConfig();

                // When the check is switched off, the reward is granted directly.
                if (s2SConfig.isDisabled()) {
                    LogUtil.d(TAG, "S2S switch is not enable!");
                    callback.onResult(true);
                    return;
                }

                // Only MOBRAIN with a secondary item is replaced by the serving network's id;
                // every other network uses its own id.
                int networkId = rewardInfo.getNetwork() == Network.MOBRAIN && secondaryItem != null ?
                        secondaryItem.getNetwork().getNetworkId() :
                        rewardInfo.getNetwork().getNetworkId();
                LogUtil.d(TAG, "NetWorks: " + s2SConfig.getNetworks() + ", NetworkId: " + networkId + ", rwvv_id: " + rewardInfo.getRWVVID());
                // The configured networks are compared as strings, so id 7 is checked only if the
                // list holds "7".
                if (!s2SConfig.getNetworks().contains(String.valueOf(networkId))) {
                    LogUtil.d(TAG, "Current network needn't s2s check: " + networkId);
                    callback.onResult(true);
                    return;
                }

                JSONObject body = new JSONObject();
                body.put("nw", networkId);
                body.put("rwvv_id", rewardInfo.getRWVVID());

                EventReporter.addCommonInfo(context, body);

                logMessage("body: " + body);

                Map<String, String> headers = new HashMap<>();
                headers.put("Accept-Encoding", "gzip");
                headers.put("x-ssp-ce", "aesgzip");

                // Compression happens before encryption, matching the aesgzip value announced in
                // the x-ssp-ce header. This pair uses the first and second RemoteConfig values as
                // key material.
                byte[] gzipBytes = GzipUtil.gzipCompress(body.toString(), "UTF-8");
                byte[] encryptBytes = CryptoUtil.encryptAes(gzipBytes, RemoteConfig.getFirstValue(context),
                        RemoteConfig.getSecondValue(context));

                // The path is appended as is, so the server URL must already end with a separator.
                String url = global.getServerUrl().concat("v3/reward_video");
                logMessage("url: " + url);
                sendS2SRequest(headers, encryptBytes, url);
            } catch (Exception | Error e) {
                e.printStackTrace();
                callback.onResult(false);
            }
        }

        /**
         * Used for the first attempt and for every retry. Each call creates a new response
         * listener carrying the same headers, body and URL, so a retry resends identical encrypted
         * bytes.
         */
        public final void sendS2SRequest(Map<String, String> headers, byte[] encryptBytes, String url) {
            LogUtil.d(TAG, "requestRewardS2SImp");
            HttpClient.post(url, headers, encryptBytes, 15,
                    new S2SResponseListener(this, headers, encryptBytes, url));
        }

        /**
         * Turns the server reply into a verdict. Only a decrypted status of true yields true; a
         * false status triggers a retry while the count allows it, and every other outcome yields
         * false.
         */
        public class S2SResponseListener implements HttpClient.HttpResponseCallback {
            private final S2SVerifyListener verifyListener;
            private final Map headers;
            private final byte[] body;
            private final String url;

            public S2SResponseListener(S2SVerifyListener verifyListener, Map headers, byte[] body, String url) {
                this.verifyListener = verifyListener;
                this.headers = headers;
                this.body = body;
                this.url = url;
            }

            @Override
            public void onSuccess(String data) {
                try {
                    logMessage("onSuccess: " + data);
                    if (TextUtils.isEmpty(data)) {
                        LogUtil.d(TAG, "onSuccess but result is empty");
                        notifyFailure();
                        return;
                    }

                    // Only code 200 is trusted. A missing code reads as 0 and fails.
                    JSONObject jsonResult = new JSONObject(data);
                    int code = jsonResult.optInt("code");
                    if (code == 200) {
                        String base64Data = jsonResult.optString("data");
                        String appId = TaurusXAds.getDefault().getAppId();
                        String decodedData = CryptoUtil.decryptAes(base64Data, appId);

                        if (TextUtils.isEmpty(decodedData)) {
                            LogUtil.d(TAG, "onSuccess decodedData is empty");
                            notifyFailure();
                        } else {
                            JSONObject decodedJsonObject = new JSONObject(decodedData);
                            // A missing status reads as false and goes to the retry path rather
                            // than failing at once.
                            boolean s2sResult = decodedJsonObject.optBoolean("status");

                            if (s2sResult) {
                                setRetryCount(0);
                                LogUtil.d(TAG, "S2S success, callback need reward");
                                verifyListener.callback.onResult(true);
                            } else {
                                // Tracing the shared counter from 0: false statuses at counts 0, 1
                                // and 2 each schedule a retry, and the fourth false response sees
                                // 3 and fails. That gives at most three retries, each one second
                                // apart.
                                if (getRetryCount() <= 2) {
                                    Handler handler = new Handler(Looper.getMainLooper());
                                    handler.postDelayed(new S2SRetryTask(this), 1000);
                                } else {
                                    LogUtil.d(TAG, "requestRewardS2SImp, reach max retry times!");
                                    notifyFailure();
                                }
                            }
                        }
                    } else {
                        LogUtil.d(TAG, "onSuccess code is: " + code);
                        notifyFailure();
                    }
                } catch (Exception | Error e) {
                    e.printStackTrace();
                    notifyFailure();
                }
            }

            @Override
            public void onFailure(int code) {
                LogUtil.e(TAG, "onFail: " + code);
                notifyFailure();
            }

            /**
             * Delivers false to the caller and resets retryCount for the next verification.
             */
            public final void notifyFailure() {
                setRetryCount(0);
                verifyListener.callback.onResult(false);
            }

            /**
             * Runs on the main looper after the delay and resends the same request through the
             * outer verify listener.
             */
            public class S2SRetryTask implements Runnable {

                private final S2SResponseListener responseListener;

                public S2SRetryTask(S2SResponseListener responseListener) {
                    this.responseListener = responseListener;
                }

                @Override
                public void run() {
                    // The count is raised before sending, so the next false response is compared
                    // against the new value.
                    incrementRetryCount();
                    S2SVerifyListener.this.sendS2SRequest(responseListener.headers, responseListener.body, responseListener.url);
                }
            }
        }
    }

    public static int getRetryCount() {
        return retryCount;
    }

    public static int setRetryCount(int count) {
        retryCount = count;
        return retryCount;
    }

    /**
     * Post-increment, so the value returned is the count before the increment.
     */
    public static int incrementRetryCount() {
        return retryCount++;
    }

    /**
     * Builds and encrypts the token request body right away and sends it once Global arrives. The
     * tag is passed back to the callback as its key, so the caller can match the reply to the
     * request.
     */
    public static void requestRewardToken(Context context,
                                          RewardAdInfo rewardInfo,
                                          SecondaryLineItem secondaryLineItem,
                                          String tag,
                                          AdContentInfo.InteractionType interactionType,
                                          @NonNull RewardTokenCallback callback) {
        try {
            JSONObject body = new JSONObject();

            if (rewardInfo != null) {
                body.put("nw", rewardInfo.getNetwork().getNetworkId());
                body.put("li", rewardInfo.getLineItemId());
                body.put("nwad", rewardInfo.getNetworkAdUnitId());
            }

            // The mobrain_ fields describe the secondary line item; mobrain_nw is omitted when its
            // network is null.
            if (secondaryLineItem != null) {
                body.put("mobrain_ecpm", secondaryLineItem.geteCPM());
                Network network = secondaryLineItem.getNetwork();
                if (network != null) {
                    body.put("mobrain_nw", network.getNetworkId());
                }
                body.put("mobrain_nwad", secondaryLineItem.getAdUnitId());
            }

            // A null interaction type is sent as the UNKNOWN id.
            body.put("it", interactionType != null ?
                    interactionType.getId() : AdContentInfo.InteractionType.UNKNOWN.getId());
            body.put("ref", FileProvider.getRef());

            EventReporter.addCommonInfo(context, body);

            logMessage("body: " + body);

            Map<String, String> headers = new HashMap<>();
            headers.put("Accept-Encoding", "gzip");
            headers.put("x-ssp-ce", "aesgzip");

            byte[] gzipBytes = GzipUtil.gzipCompress(body.toString(), "UTF-8");
            // Uses the third and fourth RemoteConfig values, a different pair from the one used by
            // the verify request.
            byte[] encryptBytes = CryptoUtil.encryptAes(gzipBytes, RemoteConfig.getThirdValue(context),
                    RemoteConfig.getFourthValue(context));

            ((SdkCore) TaurusXAds.getDefault())
                    .getGlobal(new TokenRequestListener(headers, encryptBytes, callback, tag));
        } catch (Exception | Error e) {
            e.printStackTrace();
            callback.onToken(tag, "");
        }
    }

    /**
     * Posts the prepared body to the token path once the server URL is known. key is the caller's
     * tag and is echoed back with the token.
     */
    public static final class TokenRequestListener implements SdkCore.GetGlobalListener {

        private final Map headers;
        private final byte[] body;
        private final RewardTokenCallback callback;
        private final String key;

        public TokenRequestListener(Map headers, byte[] body, RewardTokenCallback callback, String key) {
            this.headers = headers;
            this.body = body;
            this.callback = callback;
            this.key = key;
        }

        @Override
        public void onGlobal(Object o) {
            String url = ((Global) o).getServerUrl().concat("v3/ska/source");

            logMessage("url: " + url);

            HttpClient.post(url, headers, body, 15,
                    new TokenResponseListener(this));
        }

        public class TokenResponseListener implements HttpClient.HttpResponseCallback {
            private final TokenRequestListener tokenRequest;

            public TokenResponseListener(TokenRequestListener tokenRequest) {
                this.tokenRequest = tokenRequest;
            }

            @Override
            public void onSuccess(String data) {
                try {
                    logMessage("onSuccess: " + data);
                    if (TextUtils.isEmpty(data)) {
                        LogUtil.d(TAG, "onSuccess but result is empty");
                    } else {
                        JSONObject jsonResult = new JSONObject(data);
                        int code = jsonResult.optInt("code");
                        if (code == 200) {
                            String base64Data = jsonResult.optString("data");
                            String appId = TaurusXAds.getDefault().getAppId();
                            String decodedData = CryptoUtil.decryptAes(base64Data, appId);

                            if (TextUtils.isEmpty(decodedData)) {
                                LogUtil.d(TAG, "onSuccess decodedData is empty");
                            } else {
                                JSONObject decodedJsonObject = new JSONObject(decodedData);
                                // A decrypted reply without a token field yields an empty string
                                // through optString.
                                String token = decodedJsonObject.optString("token");
                                tokenRequest.callback.onToken(tokenRequest.key, token);
                                return;
                            }
                        } else {
                            LogUtil.d(TAG, "onSuccess code is: " + code);
                        }
                    }
                } catch (Exception | Error e) {
                    e.printStackTrace();
                }
                // Every path that did not deliver a token reports an empty one.
                notifyEmptyToken();
            }

            @Override
            public void onFailure(int code) {
                LogUtil.e(TAG, "onFail: " + code);
                notifyEmptyToken();
            }

            /**
             * Reports failure as an empty token, keyed by the original tag.
             */
            public final void notifyEmptyToken() {
                tokenRequest.callback.onToken(tokenRequest.key, "");
            }

        }
    }

    /**
     * true means the reward should be given. It is also reported when the check is disabled or not
     * required for the network.
     */
    public interface RewardResultCallback {
        void onResult(boolean s2SResult);
    }

    /**
     * key is the tag given to requestRewardToken. token is empty when the request failed.
     */
    public interface RewardTokenCallback {
        void onToken(String key, String token);
    }
}
