/*
 * Adds wxOpenId, tradeNo, type, value, amount, key and openUDID to the inherited BaseParams
 * identity fields and renders them all as JSON-style text. It overrides no inherited accessor, so
 * toString reads the identity values through the BaseParams getters. It has no toMap.
 */
package app.request;

public class WxWithdrawRequest extends BaseParams{
    public String wxOpenId;
    public String tradeNo;
    public String type;
    /**
     * A primitive double that stays 0.0 until setValue runs.
     */
    public double value;
    public double amount;
    public String key;
    public String openUDID;


    public void setWxOpenId(String value) {
        this.wxOpenId = value;
    }

    public void setTradeNo(String value) {
        this.tradeNo = value;
    }

    public void setOpenUDID(String value) {
        this.openUDID = value;
    }

    public void setType(String value) {
        this.type = value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getType() {
        return this.type;
    }

    /**
     * Prints nineteen fields. Unlike os, value and amount are wrapped in quotes, so an amount of
     * 0.3 prints as "amount":"0.3" and a whole 1 prints as "amount":"1.0".
     */
    @Override
    public String toString() {
        return "{" +
                "\"userId\":\"" + getUserId()  + '\"' +
                ", \"cyAppId\":\"" + getCyAppId()  + '\"' +
                ", \"cyChannelId\":\"" + getCyChannelId()  + '\"' +
                ", \"cySdkVersion\":\"" + getCySdkVersion()  + '\"' +
                ", \"packageName\":\"" + getPackageName() + '\"' +

                ", \"wxOpenId\":\"" + wxOpenId  + '\"' +
                ", \"tradeNo\":\"" + tradeNo  + '\"' +

                ", \"os\":" + getOs() +
                ", \"imei\":\"" + getImei() + '\"' +
                ", \"oaid\":\"" + getOaid() + '\"' +
                ", \"androidid\":\"" + getAndroidid() + '\"' +
                ", \"ua\":\"" + getUa() + '\"' +
                ", \"model\":\"" + getModel() + '\"' +
                ", \"queryId\":\"" + getQueryId() + '\"' +

                ", \"value\":\"" + value + '\"' +
                ", \"amount\":\"" + amount + '\"' +
                ", \"key\":\"" + key + '\"' +
                ", \"type\":\"" + type + '\"' +
                ", \"openUDID\":\"" + openUDID + '\"' +
                '}';
    }
}
