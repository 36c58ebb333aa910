/*
 * Carries one code-report request: an int bcode plus the app, user and device identifiers, a
 * timestamp and a sign. toMap turns it into a parameter map and toString into JSON-style text.
 * Like AdReportRequest, it keeps its own field copies with a 3 suffix, and its setters and five
 * identity getters override BaseParams to use those copies, leaving the inherited fields unset.
 * Callers set every value, the timestamp and sign included, before calling toMap.
 */
package app.request;

import java.util.HashMap;
import java.util.Map;

public class BcodeReportRequest extends BaseParams {
    /**
     * A primitive, so an unset bcode goes out as 0.
     */
    public int bcode;

    // 分配的应用Id
    public String  cyAppId3;
    // 分配的渠道号
    public String cyChannelId3;
    // 分配的sdk版本号
    public String cySdkVersion3;
    // 用户id
    public String userId3;
    // 应用包名
    public String packageName3;

    public int os3;
    public String imei3;
    public String oaid3;
    public String androidid3;
    public String ua3;
    public String model3;           // 手机型号信息
    public String queryId3;


    /**
     * Boxed, so it stays null until setTimestamp runs.
     */
    public Long timestamp;        // 时间戳
    public String sign;

    public void setBcode(int bcode) {
        this.bcode = bcode;
    }

    /**
     * Overrides BaseParams.setOs, so values set here land in os3 and never in the inherited os.
     */
    public void setOs(int os) {
        this.os3 = os;
    }

    public void setPackageName(String packageName) {
        this.packageName3 = packageName;
    }

    public void setCyAppId( String value) {
        this.cyAppId3 = value;
    }

    public void setCyChannelId( String value) {
        this.cyChannelId3 = value;
    }

    public void setCySdkVersion(String value) {
        this.cySdkVersion3 = value;
    }


    public void setAndroidid(String androidid) {
        this.androidid3 = androidid;
    }

    public void setImei(String imei) {
        this.imei3 = imei;
    }

    public void setModel(String model) {
        this.model3 = model;
    }


    public void setOaid(String oaid) {
        this.oaid3 = oaid;
    }


    public void setQueryId(String queryId) {
        this.queryId3 = queryId;
    }


    public void setUa(String ua) {
        this.ua3 = ua;
    }

    public void setUserId(String userId) {
        this.userId3 = userId;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }


    /**
     * Overrides BaseParams.getCyAppId even without the annotation, so BaseParams code that reads
     * the app id sees cyAppId3.
     */
    public String getCyAppId() {
        return cyAppId3;
    }

    public String getCyChannelId() {
        return cyChannelId3;
    }

    public String getCySdkVersion() {
        return cySdkVersion3;
    }


    public String getUserId() {
        return userId3;
    }

    public String getPackageName() {
        return packageName3;
    }


    /**
     * Builds a fresh HashMap with fifteen entries read straight from the suffixed fields. Unset
     * fields appear with null values, and os and bcode are boxed to Integer.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> params = new HashMap<>();
        params.put("cyAppId", cyAppId3);
        params.put("cyChannelId", cyChannelId3);
        params.put("cySdkVersion", cySdkVersion3);
        params.put("userId", userId3);
        params.put("packageName", packageName3);
        params.put("os", os3);
        params.put("imei", imei3);
        params.put("oaid", oaid3);
        params.put("androidid", androidid3);
        params.put("ua", ua3);
        params.put("model", model3);
        params.put("queryId", queryId3);
        params.put("bcode", bcode);
        params.put("timestamp", timestamp);
        params.put("sign", sign);
        return params;
    }


    /**
     * Emits the same fifteen fields as toMap. String values are quoted as they are, while os,
     * bcode and timestamp print bare, so an unset timestamp shows as "timestamp":null.
     */
    @Override
    public String toString() {
        return "{" +
                "\"cyAppId\":\"" + cyAppId3 + '\"' +
                ", \"cyChannelId\":\"" + cyChannelId3 + '\"' +
                ", \"cySdkVersion\":\"" + cySdkVersion3 + '\"' +
                ", \"userId\":\"" + userId3 + '\"' +
                ", \"packageName\":\"" + packageName3 + '\"' +


                ", \"os\":" + os3 +
                ", \"imei\":\"" + imei3 + '\"' +
                ", \"oaid\":\"" + oaid3 + '\"' +
                ", \"androidid\":\"" + androidid3 + '\"' +
                ", \"ua\":\"" + ua3 + '\"' +
                ", \"model\":\"" + model3 + '\"' +
                ", \"queryId\":\"" + queryId3 + '\"' +
                ", \"bcode\":" + bcode  +
                ", \"timestamp\":" + timestamp  +
                ", \"sign\":\"" + sign + '\"' +
                '}';
    }
}
