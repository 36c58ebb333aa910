/*
 * Stand-in for the channel's sign-in, share and pay SDKs. Sign-in gives a guest account kept on
 * the device and answers Lua through the bridge; pay always answers unpaid, share answers not
 * shared. Reports without a handler are kept in `events`.
 */
package org.cocos2dx.thirdsdk;

import android.app.Activity;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.platform.Helper;
import org.cocos2dx.platform.PayOrders;
import org.json.JSONException;
import org.json.JSONObject;

public class ThirdSdkHelper {
    private static final ThirdSdkHelper instance = new ThirdSdkHelper();
    public final List<String> events = new ArrayList<>();

    public static ThirdSdkHelper getInstance() {
        return instance;
    }

    private SharedPreferences prefs(Activity activity) {
        return activity.getSharedPreferences("third_sdk_account", Activity.MODE_PRIVATE);
    }

    private void answer(Activity activity, final int handler, String type, int code, String key, String value) {
        final JSONObject json = new JSONObject();
        try {
            json.put("type", type).put("code", code);
            if (key != null) {
                json.put(key, value);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        ((Cocos2dxActivity) activity).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxLuaJavaBridge.callLuaFunctionWithString(handler, json.toString());
            }
        });
    }

    private void signIn(Activity activity, int handler, String type, boolean newAccount) {
        String uid = prefs(activity).getString("uid", null);
        if (uid == null || newAccount) {
            uid = "guest_" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        }
        prefs(activity).edit().putString("uid", uid).putBoolean("signedIn", true).commit();
        answer(activity, handler, type, 1, "uid", uid);
    }

    public void doSdkLogin(Activity activity, String exData, int handler) {
        signIn(activity, handler, "login", false);
    }

    public void doSdkAutoLogin(Activity activity, int handler) {
        if (canAutoLogin(activity) == 1) {
            signIn(activity, handler, "autoLogin", false);
        } else {
            answer(activity, handler, "autoLogin", 0, null, null);
        }
    }

    public int canAutoLogin(Activity activity) {
        return prefs(activity).getBoolean("signedIn", false) ? 1 : 0;
    }

    public void doSdkSwitch(Activity activity) {
        signIn(activity, Helper.getInstance().getCurHandlerId(), "switch", true);
    }

    public void displayReLoginView(Activity activity, int handler) {
        signIn(activity, handler, "reLogin", false);
    }

    public void doQQWXLogin(Activity activity, int handler) {
        signIn(activity, handler, "qqwxLogin", false);
    }

    public void doSdkQuit(Activity activity) {
        prefs(activity).edit().putBoolean("signedIn", false).commit();
        answer(activity, Helper.getInstance().getCurHandlerId(), "logout", 1, null, null);
    }

    public void doSdkShare(Activity activity, int handler, int type, String data) {
        answer(activity, handler, "share", 0, "shareType", String.valueOf(type));
    }

    public void doSdkPay(Activity activity, PayOrders orders, int handler) {
        answer(activity, handler, "pay", 0, "msg", "unpaid");
    }

    public void doAliPay(Activity activity, String orderJson, int handler) {
        answer(activity, handler, "aliPay", 0, "msg", "unpaid");
    }

    public void doWXPay(Activity activity, String orderJson, int handler) {
        answer(activity, handler, "wxPay", 0, "msg", "unpaid");
    }

    public void doAppJump(Activity activity, String data) {
        events.add("appJump:" + data);
    }

    public void doReyunRegister(Activity activity, String data) {
        events.add("register:" + data);
    }

    public void doReyunLogin(Activity activity, String data) {
        events.add("login:" + data);
    }

    public void onDestroy(Activity activity) {
        events.add("destroy");
    }
}
