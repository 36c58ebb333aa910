/*
 * Carries one progress value, tkCurPro, with the app, channel, SDK, user and package ids and a
 * sign. It is returned as a parameter map or as JSON-style text. It does not extend BaseParams and
 * holds no device fields.
 */
package app.request;

import java.util.HashMap;
import java.util.Map;

public class TkProgressRequest {
    public String userId;          // 用户id
    // 分配的应用Id
    public String cyAppId;
    // 分配的渠道号
    public String cyChannelId;
    // 分配的sdk版本号
    public String cySdkVersion;

    // 应用包名
    public String packageName;

    /**
     * A primitive float, sent as 0.0 until setTkCurPro runs.
     */
    public float tkCurPro;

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

    public void setTkCurPro(float tkCurPro) {
        this.tkCurPro = tkCurPro;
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
     * Builds a fresh HashMap of seven entries, with tkCurPro boxed to Float. Unset Strings go in
     * as null values, and the sign is whatever setSign stored; nothing here computes it.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> params = new HashMap<>();
        params.put("cyAppId", getCyAppId());
        params.put("cyChannelId", getCyChannelId());
        params.put("cySdkVersion", getCySdkVersion());
        params.put("userId", getUserId());
        params.put("packageName", getPackageName());
        params.put("tkCurPro", tkCurPro);
        params.put("sign", sign);
        return params;
    }


    /**
     * Emits the same seven fields. tkCurPro prints bare in Java's float form, so 0.25f shows as
     * "tkCurPro":0.25.
     */
    @Override
    public String toString() {
        return "{" +
                "\"userId\":\"" + userId  + '\"' +
                ", \"cyAppId\":\"" + cyAppId  + '\"' +
                ", \"cyChannelId\":\"" + cyChannelId  + '\"' +
                ", \"cySdkVersion\":\"" + cySdkVersion  + '\"' +
                ", \"packageName\":\"" + packageName + '\"' +
                ", \"tkCurPro\":" + tkCurPro  +

                ", \"sign\":\"" + sign + '\"' +
                '}';
    }
}
