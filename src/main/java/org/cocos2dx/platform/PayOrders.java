package org.cocos2dx.platform;

/**
 * One pay order, as the JSON text the pay SDKs take.
 */
public class PayOrders {
    private final String jsonData;

    /**
     * The JSON text is stored as given; it is not parsed or checked here.
     */
    public PayOrders(String jsonData) {
        this.jsonData = jsonData;
    }

    public String getJsonData() {
        return jsonData;
    }
}
