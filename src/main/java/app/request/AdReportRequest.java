/*
 * Holds the fields of one ad report and turns them into a parameter map or a JSON-style string. It
 * extends BaseParams but keeps its own copy of each shared field with a 2 suffix. The overriding
 * setters write that copy and leave the inherited field of the same name untouched, and toMap and
 * toString read the suffixed fields directly. Callers fill the object through the setters,
 * including setTimestamp and setSign, and then call toMap; the class computes neither the
 * timestamp nor the sign itself.
 */
package app.request;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AdReportRequest extends BaseParams {
    // 分配的应用Id
    public String  cyAppId2;
    // 分配的渠道号
    public String cyChannelId2;
    // 分配的sdk版本号
    public String cySdkVersion2;
    // 用户id
    public String userId2;
    public String positionName;  // 广告位名称
    public String toShowStatus;
    // 应用包名
    public String packageName2;
    public String advType;         // 广告类型

    /**
     * A primitive, so it stays 0 until setOs is called, and that 0 goes into the map and the
     * string as it is.
     */
    public int os2;
    public String imei2;
    public String oaid2;
    public String androidid2;
    public String ua2;
    public String model2;           // 手机型号信息
    public String queryId2;
    public String openUDID;
    /**
     * Put into the map as the JSONObject itself rather than as text; toString embeds its JSON text
     * without quotes, or a bare null when unset.
     */
    public JSONObject curAdInfo;


    /**
     * A boxed Long, so it stays null until setTimestamp is called, and toMap then stores null
     * under "timestamp".
     */
    public Long timestamp;        // 时间戳
    public String sign;


    /**
     * Overrides BaseParams.setOs, so a caller holding this object as BaseParams still fills os2,
     * while the inherited os stays 0.
     */
    public void setOs(int os) {
        this.os2 = os;
    }

    public void setCyAppId( String value) {
        this.cyAppId2 = value;
    }

    public void setCyChannelId( String value) {
        this.cyChannelId2 = value;
    }

    public void setCySdkVersion(String value) {
        this.cySdkVersion2 = value;
    }

    /**
     * Reads the suffixed field, so BaseParams code that calls getCyAppId sees the value stored
     * through setCyAppId here.
     */
    @Override
    public String getCyAppId() {
        return cyAppId2;
    }

    @Override
    public String getCyChannelId() {
        return cyChannelId2;
    }

    public void setAndroidid(String androidid) {
        this.androidid2 = androidid;
    }

    public void setImei(String imei) {
        this.imei2 = imei;
    }

    public void setModel(String model) {
        this.model2 = model;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setOaid(String oaid) {
        this.oaid2 = oaid;
    }

    public void setPackageName(String packageName) {
        this.packageName2 = packageName;
    }

    public void setQueryId(String queryId) {
        this.queryId2 = queryId;
    }

    public void setOpenUDID(String openUDID) {
        this.openUDID = openUDID;
    }
    public void setUa(String ua) {
        this.ua2 = ua;
    }

    public void setUserId(String userId) {
        this.userId2 = userId;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }
    public void setCurAdInfo(JSONObject adJsonObject) {
        this.curAdInfo = adJsonObject;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setToShowStatus(String toShowStatus) {
        this.toShowStatus = toShowStatus;
    }

    public void setAdvType(String advType) {
        this.advType = advType;
    }

    public String getCySdkVersion() {
        return cySdkVersion2;
    }


    public String getUserId() {
        return userId2;
    }

    public String getPackageName() {
        return packageName2;
    }

    /**
     * Builds a new HashMap on each call with one entry per field, 19 in all. Key order is not
     * defined, and unset String fields go in as null values rather than being left out.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> params = new HashMap<>();
        params.put("cyAppId", cyAppId2);
        params.put("cyChannelId", cyChannelId2);
        params.put("cySdkVersion", cySdkVersion2);
        params.put("userId", userId2);
        params.put("positionName", positionName);
        params.put("toShowStatus", toShowStatus);
        params.put("packageName", packageName2);
        params.put("advType", advType);
        // The int os2 is autoboxed to an Integer in the map.
        params.put("os", os2);
        params.put("imei", imei2);
        params.put("oaid", oaid2);
        params.put("androidid", androidid2);
        params.put("ua", ua2);
        params.put("model", model2);
        params.put("queryId", queryId2);
        params.put("openUDID", openUDID);
        params.put("curAdInfo", curAdInfo);
        params.put("timestamp", timestamp);
        params.put("sign", sign);
        return params;
    }


    /**
     * Concatenates the same 19 fields into JSON-style text. String values are wrapped in quotes as
     * they are, so an unset userId2 prints as "userId":"null", while os, curAdInfo and timestamp
     * are written without quotes.
     */
    @Override
    public String toString() {
        return "{" +
                "\"cyAppId\":\"" + cyAppId2 + '\"' +
                ", \"cyChannelId\":\"" + cyChannelId2 + '\"' +
                ", \"cySdkVersion\":\"" + cySdkVersion2 + '\"' +
                ", \"userId\":\"" + userId2 + '\"' +
                ", \"positionName\":\"" + positionName + '\"' +
                ", \"toShowStatus\":\"" + toShowStatus + '\"' +
                ", \"packageName\":\"" + packageName2 + '\"' +
                ", \"advType\":\"" + advType + '\"' +


                ", \"os\":" + os2 +
                ", \"imei\":\"" + imei2 + '\"' +
                ", \"oaid\":\"" + oaid2 + '\"' +
                ", \"androidid\":\"" + androidid2 + '\"' +
                ", \"ua\":\"" + ua2 + '\"' +
                ", \"model\":\"" + model2 + '\"' +
                ", \"queryId\":\"" + queryId2 + '\"' +
                ", \"openUDID\":\"" + openUDID + '\"'+
                ", \"curAdInfo\":" + curAdInfo  +
                ", \"timestamp\":" + timestamp  +
                ", \"sign\":\"" + sign + '\"' +
                '}';
    }
}
