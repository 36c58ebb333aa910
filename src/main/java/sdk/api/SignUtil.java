/*
 * Builds the JSON request bodies for the customer-service API. Every body made through the private
 * signed helper starts with a fresh nonce, timestamp and random echostr, plus a signature over the
 * app key, token, timestamp and nonce. The message, queue, robot, order and trace builders then
 * append their own fields to that object. The two init builders take already computed signature
 * fields from the caller instead. The customer, device and message-content builders make nested
 * objects that callers place inside those bodies.
 */
package sdk.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.api.crypto.CryptoUtil;

/**
 * Builds the customer-service API's JSON bodies. A signed body carries nonce, timestamp, echostr,
 * sdk_token, sdk_version, platform and the signature made with the app key
 * (CryptoUtil.getSignature); app_id is sent when given.
 */
public class SignUtil {
    /**
     * A single generator is shared by all calls; SecureRandom may be used from several threads at
     * once.
     */
    private static final SecureRandom random = new SecureRandom();

    /** 1 to 1000. */
    public static int randomFactor() {
        // nextInt(1000) gives 0 to 999, so the result is 1 to 1000 and the nonce built from it is
        // never zero.
        return 1 + random.nextInt(1000);
    }

    /**
     * Each call reads the clock again and draws a new factor and UUID, so two bodies built in the
     * same millisecond still differ in echostr and almost always in nonce. The signature is
     * computed from the same long timestamp and nonce that are sent as strings, so the server can
     * recompute it from the body.
     */
    private static JSONObject signed(String appKey, String sdkToken, String appId) throws JSONException {
        long timestamp = System.currentTimeMillis();
        // Example: timestamp 1000 and factor 7 give nonce 7000. Current millisecond times
        // multiplied by at most 1000 stay well inside the range of long.
        long nonce = timestamp * randomFactor();
        JSONObject body = new JSONObject()
                .put("nonce", String.valueOf(nonce))
                .put("timestamp", String.valueOf(timestamp))
                .put("echostr", UUID.randomUUID().toString())
                .put("sdk_token", sdkToken)
                .put("sdk_version", Config.sdkVersion)
                .put("platform", "android")
                .put("signature", CryptoUtil.getSignature(appKey, sdkToken, timestamp, nonce));
        // A null or empty appId leaves app_id out of the body entirely; no empty value is sent.
        if (!TextUtils.isEmpty(appId)) {
            body.put("app_id", appId);
        }
        return body;
    }

    /**
     * The app_register and session objects are nested only when their maps are non-null; otherwise
     * those keys are absent and the info holds only the customer fields.
     */
    public static JSONObject buildCustomerInfo(Map customer, Map appRegister, Map session) throws JSONException {
        JSONObject info = new JSONObject(customer);
        if (appRegister != null) {
            info.put("app_register", new JSONObject(appRegister));
        }
        if (session != null) {
            info.put("session", new JSONObject(session));
        }
        return info;
    }

    /**
     * Adds the caller's type to the platform, OS release, device model, app version name and
     * default-locale language tag.
     */
    public static JSONObject buildDeviceInfo(Context context, String type) throws JSONException {
        String version = "";
        try {
            // If the package lookup fails, app_version falls back to an empty string rather than
            // failing the whole device object.
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        return new JSONObject().put("type", type).put("platform", "android")
                .put("os_version", Build.VERSION.RELEASE).put("model", Build.MODEL)
                .put("app_version", version).put("language", LanguageUtil.getLanguage());
    }

    /**
     * Nothing is generated here. The caller must supply nonce, timestamp, echostr and a signature
     * computed from those same values, or the server's check will not match.
     */
    public static JSONObject buildCustomerInitBody(JSONObject customer, JSONObject device, String nonce,
                                                   String timestamp, String echostr, String sdkToken,
                                                   String sdkVersion, String signature, String appId)
            throws JSONException {
        JSONObject body = new JSONObject().put("customer", customer).put("device", device)
                .put("nonce", nonce).put("timestamp", timestamp).put("echostr", echostr)
                .put("sdk_token", sdkToken).put("sdk_version", sdkVersion).put("platform", "android")
                .put("signature", signature);
        if (!TextUtils.isEmpty(appId)) {
            body.put("app_id", appId);
        }
        return body;
    }

    public static JSONObject buildRobotInitBody(JSONObject customer, String robot, JSONObject device, String nonce,
                                                String timestamp, String echostr, String sdkToken,
                                                String sdkVersion, String signature, String appId)
            throws JSONException {
        // The robot body is the customer-init body plus a robot field; put returns the same
        // object, so the field is added to it directly.
        return buildCustomerInitBody(customer, device, nonce, timestamp, echostr, sdkToken, sdkVersion, signature,
                appId).put("robot", robot);
    }

    /** One chat message: its type and content, local id, time, session, and media details. */
    public static JSONObject buildMessageContent(String type, String content, String localId, long createdAt,
                                                 String sessionId, int duration, String fileName, String fileSize,
                                                 String extra) throws JSONException {
        // JSONObject.put drops a key whose value is null. A text message with null filename,
        // filesize or extra therefore omits those keys, while created_at and duration, being
        // primitives, are always sent.
        return new JSONObject().put("type", type).put("content", content).put("local_id", localId)
                .put("created_at", createdAt).put("im_sub_session_id", sessionId).put("duration", duration)
                .put("filename", fileName).put("filesize", fileSize).put("extra", extra);
    }

    public static JSONObject buildQueueMessageContent(String type, String content, String localId, long createdAt,
                                                      int duration, String fileName, String fileSize)
            throws JSONException {
        // Same fields as buildMessageContent, except the sub-session id and extra; it is the
        // message object passed to buildQueueMessageBody.
        return new JSONObject().put("type", type).put("content", content).put("local_id", localId)
                .put("created_at", createdAt).put("duration", duration).put("filename", fileName)
                .put("filesize", fileSize);
    }

    public static JSONObject buildTextContent(String type, String content, String extra) throws JSONException {
        // A minimal message object of type, content and extra; a null extra is omitted.
        return new JSONObject().put("type", type).put("content", content).put("extra", extra);
    }

    public static JSONObject buildMessageSaveBody(String appKey, String sdkToken, String appId, String agentId,
                                                  String customerId, String sessionId, String groupId, int seqNum,
                                                  String menuId, JSONObject message) throws JSONException {
        // The signed fields come first, then the routing ids, the sequence number and the nested
        // message, usually one built by buildMessageContent.
        return signed(appKey, sdkToken, appId).put("agent_id", agentId).put("customer_id", customerId)
                .put("im_sub_session_id", sessionId).put("group_id", groupId).put("seq_num", seqNum)
                .put("menu_id", menuId).put("message", message);
    }

    public static JSONObject buildQueueMessageBody(String appKey, String sdkToken, String appId, String sessionId,
                                                   JSONObject message) throws JSONException {
        // A queued message needs only the sub-session id next to the signed fields.
        return signed(appKey, sdkToken, appId).put("im_sub_session_id", sessionId).put("message", message);
    }

    public static JSONObject buildRobotBody(String appKey, String sdkToken, String appId, String messageId,
                                            int sessionId, JSONObject message) throws JSONException {
        // session_id is sent as a JSON number here, unlike the string im_sub_session_id used by
        // the other bodies.
        return signed(appKey, sdkToken, appId).put("message_id", messageId).put("session_id", sessionId)
                .put("message", message);
    }

    public static JSONObject buildOrdersBody(String appKey, String sdkToken, String appId, JSONObject order)
            throws JSONException {
        // The order object is nested unchanged under the signed fields.
        return signed(appKey, sdkToken, appId).put("order", order);
    }

    public static JSONObject buildTracesBody(String appKey, String sdkToken, String appId, JSONObject traces)
            throws JSONException {
        // The traces object is nested unchanged under the signed fields.
        return signed(appKey, sdkToken, appId).put("traces", traces);
    }
}
