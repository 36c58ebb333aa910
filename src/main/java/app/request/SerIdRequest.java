/*
 * Carries an int serId and openUDID together with the app, user and device identifiers, and
 * renders them as JSON-style text through toString. Its setters and five identity getters override
 * BaseParams to use its own fields with a 4 suffix, so the inherited fields stay unset. Unlike the
 * report classes, it has no toMap, timestamp or sign.
 */
package app.request;

public class SerIdRequest extends BaseParams {

    // 分配的应用Id
    public String  cyAppId4;
    // 分配的渠道号
    public String cyChannelId4;
    // 分配的sdk版本号
    public String cySdkVersion4;

    // 应用包名
    public String packageName4;

    public int os4;
    public String imei4;
    public String oaid4;
    public String androidid4;
    public String ua4;
    public String model4;           // 手机型号信息
    public String queryId4;
    /**
     * A primitive, so it reads 0 until setSerId runs.
     */
    public int serId;
    public String openUDID;
    public String userId4;

    /**
     * Overrides BaseParams.setOs and fills only os4.
     */
    public void setOs(int os) {
        this.os4 = os;
    }

    public void setPackageName(String packageName) {
        this.packageName4 = packageName;
    }

    public void setCyAppId( String value) {
        this.cyAppId4 = value;
    }

    public void setCyChannelId( String value) {
        this.cyChannelId4 = value;
    }

    public void setCySdkVersion(String value) {
        this.cySdkVersion4 = value;
    }

    public void setAndroidid(String androidid) {
        this.androidid4 = androidid;
    }

    public void setImei(String imei) {
        this.imei4 = imei;
    }

    public void setModel(String model) {
        this.model4 = model;
    }


    public void setOaid(String oaid) {
        this.oaid4 = oaid;
    }


    public void setQueryId(String queryId) {
        this.queryId4 = queryId;
    }


    public void setUa(String ua) {
        this.ua4 = ua;
    }

    public void setUserId(String userId) {
        this.userId4 = userId;
    }

    public void setOpenUDID(String openUDID) {
        this.openUDID = openUDID;
    }

    public void setSerId(int serId) {
        this.serId = serId;
    }

    public String getCyAppId() {
        return cyAppId4;
    }

    public String getCyChannelId() {
        return cyChannelId4;
    }

    public String getCySdkVersion() {
        return cySdkVersion4;
    }

    /**
     * Returns userId4, the field that setUserId fills; the inherited userId stays null.
     */
    public String getUserId() {
        return userId4;
    }

    public String getPackageName() {
        return packageName4;
    }

    /**
     * Prints fourteen fields read straight from the suffixed fields, with userId placed after
     * serId. Strings are quoted as they are, and os and serId print as bare numbers.
     */
    @Override
    public String toString() {
        return "{" +
                "\"cyAppId\":\"" + cyAppId4 + '\"' +
                ", \"cyChannelId\":\"" + cyChannelId4 + '\"' +
                ", \"cySdkVersion\":\"" + cySdkVersion4 + '\"' +

                ", \"packageName\":\"" + packageName4 + '\"' +


                ", \"os\":" + os4 +
                ", \"imei\":\"" + imei4 + '\"' +
                ", \"oaid\":\"" + oaid4 + '\"' +
                ", \"androidid\":\"" + androidid4 + '\"' +
                ", \"ua\":\"" + ua4 + '\"' +
                ", \"model\":\"" + model4 + '\"' +
                ", \"queryId\":\"" + queryId4 + '\"' +

                ", \"serId\":" + serId  +
                ", \"userId\":\"" + userId4 + '\"' +
                ", \"openUDID\":\"" + openUDID + '\"'+
                '}';
    }
}
