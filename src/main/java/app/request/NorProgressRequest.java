/*
 * Carries a progress update: the app, channel, SDK, user and package ids, plus an index, two float
 * progress values and a sign. It is returned as a parameter map or as JSON-style text. It stands
 * alone rather than extending BaseParams, so it has no device fields.
 */
package app.request;

import java.util.HashMap;
import java.util.Map;

public class NorProgressRequest {
    public String userId;          // 用户id
    // 分配的应用Id
    public String cyAppId;
    // 分配的渠道号
    public String cyChannelId;
    // 分配的sdk版本号
    public String cySdkVersion;

    // 应用包名
    public String packageName;

    public int idx;
    /**
     * Has no setter, so callers assign this public field directly; otherwise it is sent as 0.0.
     */
    public float norCurPro;
    /**
     * Set through setBNorCurpro. The key name in toMap and toString keeps this exact spelling.
     */
    public float bNorCurpro;
    public String sign;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCyAppId(String cyAppId) {
        this.cyAppId = cyAppId;
    }

    public void setCyChannelId(String cyChannelId) {
        this.cyChannelId = cyChannelId;
    }

    public void setCySdkVersion(String cySdkVersion) {
        this.cySdkVersion = cySdkVersion;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public void setBNorCurpro(float bNorCurpro) {
        this.bNorCurpro = bNorCurpro;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getCyAppId() {
        return cyAppId;
    }

    public String getCyChannelId() {
        return cyChannelId;
    }

    public String getCySdkVersion() {
        return cySdkVersion;
    }

    public String getUserId() {
        return userId;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * Builds a fresh HashMap of nine entries. The int and the floats are boxed, so a norCurPro of
     * 0.5f is stored as the Float 0.5, and unset Strings become null values.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> params = new HashMap<>();
        params.put("cyAppId", getCyAppId());
        params.put("cyChannelId", getCyChannelId());
        params.put("cySdkVersion", getCySdkVersion());
        params.put("userId", getUserId());
        params.put("packageName", getPackageName());
        params.put("idx", idx);
        params.put("norCurPro", norCurPro);
        params.put("bNorCurpro", bNorCurpro);
        params.put("sign", sign);
        return params;
    }

    /**
     * Emits the same nine fields. Floats print in Java's default form, so 1f appears as 1.0
     * without quotes.
     */
    @Override
    public String toString() {
        return "{" +
                "\"userId\":\"" + userId  + '\"' +
                ", \"cyAppId\":\"" + cyAppId  + '\"' +
                ", \"cyChannelId\":\"" + cyChannelId  + '\"' +
                ", \"cySdkVersion\":\"" + cySdkVersion  + '\"' +
                ", \"packageName\":\"" + packageName + '\"' +
                ", \"idx\":" + idx +
                ", \"norCurPro\":" + norCurPro  +
                ", \"bNorCurpro\":" + bNorCurpro  +

                ", \"sign\":\"" + sign + '\"' +
                '}';
    }
}
