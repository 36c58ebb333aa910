/*
 * Static pass-throughs from the game's red-envelope calls to the RedPacketSdk singleton; each
 * forwards its arguments unchanged and hands the ResultCallback on, keeping no state of its own.
 */
package app.redenv.core;

import android.app.Activity;

import app.redpacket.RedPacketSdk;
import sdk.common.base.callback.ResultCallback;

/**
 * The red-envelope calls the game makes, handed on to RedPacketSdk.
 */
public class RedEnvSdk {

    public static void init(Activity activity, String userId, String appId, String channel, ResultCallback callback) {
        RedPacketSdk.getInstance().initVsRedEnv(activity, userId, appId, channel, callback);
    }

    public static void queryAmount(ResultCallback callback) {
        RedPacketSdk.getInstance().getYuanBaoAmount(callback);
    }

    public static void withdraw(String key, String openid, String txType, double value, String valueType, ResultCallback callback) {
        RedPacketSdk.getInstance().withDraw(key, openid, txType, value, valueType, callback);
    }

    /**
     * The progress call goes to updateNorRedPacket, while submitCoupon's value goes to the
     * separate updateRedPacket.
     */
    public static void submitProgress(int idx, float gold) {
        RedPacketSdk.getInstance().updateNorRedPacket(idx, gold);
    }

    public static void submitCoupon(float curPro) {
        RedPacketSdk.getInstance().updateRedPacket(curPro);
    }
}
