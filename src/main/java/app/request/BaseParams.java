/*
 * Holds the app, channel, SDK, user, package and device identifiers that the request classes
 * share, with a setter and a getter for each and a JSON-style toString. Subclasses either use
 * these fields through the inherited accessors or override the accessors to store values in fields
 * of their own. In the second case the fields here stay unset.
 */
package app.request;

public class BaseParams {
    // 分配的应用Id
    public String  cyAppId;
    // 分配的渠道号
    public String cyChannelId;
    // 分配的sdk版本号
    public String cySdkVersion;
    // 用户id
    public String userId;
    // 应用包名
    public String packageName;

    /**
     * A primitive, so it reads 0 until setOs runs, and toString prints it without quotes.
     */
    public int os;
    public String imei;
    public String oaid;
    public String androidid;
    public String ua;
    public String model;           // 手机型号信息
    public String queryId;

    public void setCyAppId(String cyAppId) {
        this.cyAppId = cyAppId;
    }

    public void setCyChannelId(String cyChannelId) {
        this.cyChannelId = cyChannelId;
    }

    public void setCySdkVersion(String cySdkVersion) {
        this.cySdkVersion = cySdkVersion;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setOs(int os) {
        this.os = os;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setAndroidid(String androidid) {
        this.androidid = androidid;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setQueryId(String queryId) {
        this.queryId = queryId;
    }

    /**
     * Subclasses that keep their own copies override this getter and the other identity getters.
     * Calling it on such an object returns the subclass field, not cyAppId here.
     */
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

    public int getOs() {
        return os;
    }

    public String getUa() {
        return ua;
    }

    public String getModel() {
        return model;
    }

    public String getQueryId() {
        return queryId;
    }

    public String getImei() {
        return imei;
    }

    public String getOaid() {
        return oaid;
    }

    public String getAndroidid() {
        return androidid;
    }

    /**
     * Writes the twelve fields as JSON-style text, with each String in quotes as it is. A null
     * field prints as "null" inside the quotes, and os prints as a bare number.
     */
    @Override
    public String toString() {
        return "{" +
                "\"cyAppId\":\"" + cyAppId + '\"' +
                ", \"cyChannelId\":\"" + cyChannelId  + '\"' +
                ", \"cySdkVersion\":\"" + cySdkVersion  + '\"' +
                ", \"userId\":\"" + userId + '\"' +
                ", \"packageName\":\"" + packageName + '\"' +
                ", \"os\":" + os +
                ", \"imei\":\"" + imei + '\"' +
                ", \"oaid\":\"" + oaid + '\"' +
                ", \"androidid\":\"" + androidid + '\"' +
                ", \"ua\":\"" + ua + '\"' +
                ", \"model\":\"" + model + '\"' +
                ", \"queryId\":\"" + queryId + '\"' +
                '}';
    }
}
