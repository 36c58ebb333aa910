/*
 * Adds feeKey, wxOpenId, tradeNo, extInfo, openUDID and sign to the shared BaseParams identity
 * fields and exposes them as a parameter map or JSON-style text. Unlike the suffixed request
 * classes, it overrides no inherited accessor. Values set through the BaseParams setters are
 * therefore the ones the getters return when toMap and toString call them.
 */
package app.request;

import java.util.HashMap;
import java.util.Map;

public class FeeReportRequest extends BaseParams{
    public String feeKey;
    public String wxOpenId;
    public String openUDID;
    public String tradeNo;
    public String extInfo;         // 扩展 字段
    public String sign;

    public void setFeeKey(String value) {
        this.feeKey = value;
    }

    public void setOpenUDID(String value) {
        this.openUDID = value;
    }

    public void setSign(String value) {
        this.sign = value;
    }

    public void setWxOpenId(String value) {
        this.wxOpenId = value;
    }

    public void setTradeNo(String value) {
        this.tradeNo = value;
    }

    public void setExtInfo(String value) {
        this.extInfo = value;
    }

    public String getTradeNo() {
        return this.tradeNo;
    }

    public String getWxOpenId() {
        return this.wxOpenId;
    }


    /**
     * Builds a fresh HashMap of eighteen entries: the twelve inherited identity fields read
     * through their getters, then the six fields of this class. Because it goes through the
     * getters, a subclass that overrides them would change what ends up in the map.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> params = new HashMap<>();
        params.put("cyAppId", getCyAppId());
        params.put("cyChannelId", getCyChannelId());
        params.put("cySdkVersion", getCySdkVersion());
        params.put("userId", getUserId());
        params.put("packageName", getPackageName());
        // getOs returns an int, which is boxed to Integer here; it is 0 unless setOs was called.
        params.put("os", getOs());
        params.put("imei", getImei());
        params.put("oaid", getOaid());
        params.put("androidid", getAndroidid());
        params.put("ua", getUa());
        params.put("model", getModel());
        params.put("queryId", getQueryId());

        params.put("feeKey", feeKey);
        params.put("wxOpenId", wxOpenId);
        params.put("tradeNo", tradeNo);
        params.put("extInfo", extInfo);
        params.put("openUDID", openUDID);
        params.put("sign", sign);
        return params;
    }


    /**
     * Lists the same eighteen fields as toMap, in a different order. Strings are quoted as they
     * are, so an unset tradeNo prints as "tradeNo":"null".
     */
    @Override
    public String toString() {
        return "{" +
                "\"userId\":\"" + getUserId()  + '\"' +
                ", \"cyAppId\":\"" + getCyAppId()  + '\"' +
                ", \"cyChannelId\":\"" + getCyChannelId()  + '\"' +
                ", \"cySdkVersion\":\"" + getCySdkVersion()  + '\"' +
                ", \"packageName\":\"" + getPackageName() + '\"' +

                ", \"feeKey\":\"" + feeKey  + '\"' +
                ", \"wxOpenId\":\"" + wxOpenId  + '\"' +
                ", \"tradeNo\":\"" + tradeNo  + '\"' +
                ", \"extInfo\":\"" + extInfo  + '\"' +

                ", \"os\":" + getOs() +
                ", \"imei\":\"" + getImei() + '\"' +
                ", \"oaid\":\"" + getOaid() + '\"' +
                ", \"androidid\":\"" + getAndroidid() + '\"' +
                ", \"ua\":\"" + getUa() + '\"' +
                ", \"model\":\"" + getModel() + '\"' +
                ", \"queryId\":\"" + getQueryId() + '\"' +
                ", \"openUDID\":\"" + openUDID + '\"' +
                ", \"sign\":\"" + sign + '\"' +
                '}';
    }
}
