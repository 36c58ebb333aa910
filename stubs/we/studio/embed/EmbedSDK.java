/*
 * Stand-in for the analytics SDK: each report is kept in `events`, as its name and values.
 */
package we.studio.embed;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class EmbedSDK {
    public static final List<String> events = Collections.synchronizedList(new ArrayList<>());

    private static void keep(String event) {
        Log.d("EmbedSDK", event);
        events.add(event);
    }

    public static void reportCustomEvent(Activity activity, String name, Map<String, String> values) {
        keep(name + " " + values);
    }

    public static void reportAdSceneShow(Activity activity, String sceneId) {
        keep("adSceneShow " + sceneId);
    }

    public static void reportAdRewardClick(Activity activity, String positionName) {
        keep("adRewardClick " + positionName);
    }

    public static void reportWithDraw(Activity activity, String key, double amount) {
        keep("withDraw " + key + " " + amount);
    }

    public static void reportWithDrawFail(Activity activity, String key, double value, String type, String reason) {
        keep("withDrawFail " + key + " " + value + " " + type + " " + reason);
    }
}
