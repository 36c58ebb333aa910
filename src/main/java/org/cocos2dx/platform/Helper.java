/*
 * Bridges the game's script layer to Android and to the ad, login, payment, analytics and
 * red-envelope SDKs through static entry points that take plain strings and integer handler ids.
 * Most calls save a handler id in a static field, then post the SDK call to the UI thread with
 * runOnUiThread. Results come back through callAndroidToLua, which hops to the GL thread and
 * invokes the saved Lua handler through Cocos2dxLuaJavaBridge. Login and payment requests go
 * through the singleton's HandMethod, which picks a ThirdSdkHelper call by an integer type code.
 * Almost every method dereferences mAppActivity, so init must run before any other call.
 */
package org.cocos2dx.platform;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.qq.e.R;
import com.fenvitro.unified.sdk.h.UdeskHelper;

import app.redenv.core.RedEnvSdk;
import sdk.common.base.callback.ResultCallback;

import app.sdk.SdkManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.lua.AppActivity;
import org.cocos2dx.thirdsdk.DevicesUtil;
import org.cocos2dx.thirdsdk.Reporting;
import org.cocos2dx.thirdsdk.ThirdSdkHelper;
import org.cocos2dx.utils.PSNetwork;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static state apart from the lazily created instance that HandMethod, getCurHandlerId
 * and recycle need.
 */
public class Helper {
	/**
	 * Public type codes that HandMethod switches on; they share one numeric space with the private
	 * codes below, and the switch keeps them distinct.
	 */
	public static final int AUTO_LOGIN = 12;

	/**
	 * Values stored in mSdkLoginType by HandMethod; they describe which login flow ran, not a
	 * HandMethod type code.
	 */
	public static final int SDK_LOGIN_TYPE_NORMAL = 1;// 登录
	public static final int SDK_LOGIN_TYPE_SWITCH = 2;// 切换登录
	public static final int SDK_LOGIN_TYPE_BANG = 3;
	public static final int SDK_LOGIN_TYPE_QUIT = 4;// 代码中的注销

	public static final int TENCENT_QQ_LOGIN = 8;
	public static final int TENCENT_WX_LOGIN = 9;
	public static final int TENCENT_QQ_SHARE = 10;
	public static final int TENCENT_WX_SHARE = 11;

	/**
	 * Private HandMethod type codes used by the login, payout and reporting wrappers in this
	 * class.
	 */
	private final static int CMGE_BANG_LOGIN = 6;
	private final static int CMGE_LOGIN = 1;
	private final static int CMGE_VISITOR_LOGIN_VIEW = 7;

	private final static int CMGE_SWITCH_LOGIN = 5;
	private final static int CMGE_PAY_NORMAL = 3;
	private final static int CMGE_LOGOUT = 16;
	private final static int Reyun_Register = 18;
	private final static int Reyun_Login = 19;
	private final static int PDD_RegisterType = 20;
	private static final int TENCENT_WX_SHARE_IMG = 15;
	private final static int ALI_PAY = 13;// 支付宝支付
	private final static int WX_PAY = 14;// 微信支付

	public final static int CMGE_APP_JUMP = 17;

	private static Helper instance;

	public static AppActivity mAppActivity;

	private static int mSdkLoginType;

	/**
	 * Handler id read through getCurHandlerId when HandMethod calls ThirdSdkHelper, and by the ad
	 * loaders; each new request overwrites it.
	 */
	private static int mHanderId = -1;

	/**
	 * Handler id answered by callAndroidToLua for red-envelope init and amount queries; reset to
	 * -1 once the handler has been called.
	 */
	private static int mHandlerID = -1;
	/**
	 * Handler id for a pending withdrawal; callAndroidToLua also resets it to -1 after one
	 * delivery.
	 */
	private static int mTxHandlerID = -1;

	/**
	 * Order data that HandMethod passes to the pay cases; ALI_PAY and WX_PAY skip the call while
	 * it is null.
	 */
	private static PayOrders mPayOrders;

	public static Integer getOrganicId() {
		return organicId;
	}

	/**
	 * Posts the organic-id JSON to SdkManager on the UI thread; the numeric result is stored
	 * separately through setOrganicId.
	 */
	public static void checkOrganic(final String orgJson) {
		mAppActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				SdkManager.getInstance().loadOrganicId(orgJson);
			}
		});
	}

	/**
	 * Starts a red-envelope withdrawal: it parses the extra JSON, saves handId as the withdrawal
	 * handler, then calls RedEnvSdk.withdraw on the UI thread.
	 */
	public static void wxTixianV2(final String key, final String openid, String s,
			int handId) {

		DouzhiUtils.DebugLog("sdklog 提现 key = " + key + " ,openid = " + openid + " , extInfo = " + s);
		mTxHandlerID = handId;

		String txType = "";
		double value = 0;
		String valueType = "";
		// Missing keys keep the defaults "", 0 and "". For example {"txType":"a","value":1.5}
		// gives txType "a", value 1.5 and valueType "". If one field has the wrong type, getDouble
		// or getString throws, and the fields read before it are kept.
		try {
			JSONObject json = new JSONObject(s);
			if (json.has("txType")) {
				txType = json.getString("txType");
			}
			if (json.has("value")) {
				value = json.getDouble("value");
			}
			if (json.has("valueType")) {
				valueType = json.getString("valueType");
			}
		} catch (JSONException e) {
		}

		// The anonymous Runnable can only capture effectively final locals, so the parsed values
		// are copied into finals here.
		final String txTypeString = txType;
		final double valueBase = value;
		final String valueTypeString = valueType;
		mAppActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {

				// Success and failure both forward the raw result string to Lua, so the Lua
				// handler must tell the two apart from the string's content.
				RedEnvSdk.withdraw(key, openid, txTypeString,
						valueBase, valueTypeString, new ResultCallback() {
							@Override
							public void onSuccess(String s) {
								DouzhiUtils.DebugLog("sdklog 提现成功 s = " + s);
								callAndroidToLua(s);
							}

							@Override
							public void onFail(String s) {
								DouzhiUtils.DebugLog("sdklog 提现失败 s = " + s);
								callAndroidToLua(s);
							}
						});
			}
		});
	}

	/**
	 * Reads DOUZHI_CHANNEL and AD_AppId from the manifest meta-data, then initialises RedEnvSdk on
	 * the UI thread and reports either outcome to the handler saved in mHandlerID.
	 */
	public static void initRedEnv(String userID, int handID) {
		DouzhiUtils.DebugLog("MyInit sdklog initRedEnv userID = " + userID);
		mHandlerID = handID;
		try {
			ApplicationInfo appInfo = mAppActivity.getPackageManager()
					.getApplicationInfo(getPackageName(),
							PackageManager.GET_META_DATA);

			// toString() accepts the meta-data value whether it was stored as a number or as text.
			// getChanelID instead reads the same key with getInt, which yields 0 for a non-integer
			// entry.
			final String channle = appInfo.metaData.get("DOUZHI_CHANNEL")
					.toString();
			final String appid = appInfo.metaData.get("AD_AppId").toString();
			mAppActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					RedEnvSdk.init(mAppActivity, userID, appid,
							channle, new ResultCallback() {
								@Override
								public void onSuccess(String s) {
									DouzhiUtils.DebugLog("MyInit sdklog initRedEnv onSuccess = " + s);
									callAndroidToLua(s);
								}

								@Override
								public void onFail(String s) {
									DouzhiUtils.DebugLog("MyInit sdklog initRedEnv onFail = " + s);
									callAndroidToLua(s);
								}
							});
				}
			});
		} catch (final PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	public static String getRedEnvRate() {
		return "";
	}

	/**
	 * Queries the red-envelope balance; the amount string, or the failure text, reaches the
	 * handler saved in mHandlerID.
	 */
	public static void getYBAmount(int handId) {
		mHandlerID = handId;
		mAppActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				RedEnvSdk.queryAmount(new ResultCallback() {
					@Override
					public void onSuccess(String amount) {
						callAndroidToLua(amount);
					}

					@Override
					public void onFail(String s) {
						callAndroidToLua(s);
					}
				});
			}
		});
	}

	public static void subPocketMoney(String s) {
		mAppActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				DouzhiUtils.DebugLog("sdklog subPocketMoney s = " + s);
			}
		});
	}

	public static void subRedEnvProgress(final int arg, final float gold) {
		mAppActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				DouzhiUtils.DebugLog("sdklog subRedEnvProgress idx = " + arg + ",curPro = " + gold);
				RedEnvSdk.submitProgress(arg, gold);
			}
		});

	}

	public static void subRedEnvCoupon(final float curPro) {
		mAppActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				DouzhiUtils.DebugLog("sdklog subRedEnvCoupon curPro = " + curPro);
				RedEnvSdk.submitCoupon(curPro);
			}
		});
	}

	/**
	 * Extra request data that the login wrappers set just before posting HandMethod; CMGE_LOGIN
	 * reads it back through getExData.
	 */
	private static String mExData = "";
	private static String mHanderExData = "";

	private static String shareUrl;

	private static String shareImgPath;
	private static String shareTitle;
	private static String shareDes;
	private static int shareScene;
	private static String s_RoomNum = "";

	/**
	 * The URL is kept in a static field, and the posted Runnable reads it when it runs, so a later
	 * showWebView call made before that moment replaces it.
	 */
	private static String webUrl = "";
	private static String s_copy = "";

	/**
	 * Set only by init(AppActivity); while it is null, getOpenUDID returns "".
	 */
	public static TelephonyManager mTelephonyManager;
	public static final String PREFS_DEVICE_ID = "gank_device_id";
	public static final String PREFS_FILE = "gank_device_id.xml";
	public static String uuid;
	/**
	 * AB configuration kept only in memory; it starts as "" until setABConfig stores a value.
	 */
	public static String ipConfig = "";

	public static int organicId;

	/**
	 * Returns the NO_AD_MODE meta-data integer, with 0 when the key is absent or the package
	 * lookup fails.
	 */
	public static int getNoAdMode() {
		try {
			ApplicationInfo appInfo = mAppActivity.getPackageManager()
					.getApplicationInfo(getPackageName(),
							PackageManager.GET_META_DATA);

			int adid = appInfo.metaData.getInt("NO_AD_MODE");
			DouzhiUtils.DebugLog("getNoAdMode id ==" + adid);
			return adid;
		} catch (final PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * The Runnable reads mHanderId when it runs rather than capturing hanId, so a newer request
	 * that changes the field first decides the id passed to showRewardVideo.
	 */
	public static void loadVideo(int hanId, String id) {
		mHanderId = hanId;
		mAppActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SdkManager.getInstance().showRewardVideo(mHanderId, id);
			}
		});
	}

	public static void closeBannerAd() {
		mAppActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SdkManager.getInstance().closeBanner();
			}
		});
	}

	public static void loadNativeAd(int hanId, String id) {
		mHanderId = hanId;
		mHanderExData = id;
		mAppActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SdkManager.getInstance().showEmbeddedAd(mHanderId, id);
			}
		});
	}

	/**
	 * Unlike loadVideo, this passes the captured hanId, so a later change to mHanderId does not
	 * affect this request.
	 */
	public static void loadInterstitialAd(final int hanId, final String id) {
		mHanderId = hanId;
		mAppActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SdkManager.getInstance().showInterstitialAd(hanId, id);
			}
		});
	}

	public static void closeNativeAd() {
		mAppActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SdkManager.getInstance().hideInterstitialAd();
			}
		});
	}

	public static void loadSplash(int hanId, String id) {
		mHanderId = hanId;
		mAppActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
			}
		});
	}

	/**
	 * Returns 1 when the saved login file for the current platform id exists, otherwise 0.
	 */
	public static int getHasJiamiFile() {
		String loginPath = DouzhiUtils.getLoginPath();
		// The name is appended directly to the login path, so that path must end with a separator.
		// For example, platform id 5 gives plat5_data_kwddz_ours.bin.
		String m_filename = "plat" + getPlatformId() + "_data_kwddz_ours.bin";
		File f = new File(loginPath + m_filename);
		if (f.exists()) {
			return 1;
		} else {
			return 0;
		}
	}

	/**
	 * Reads the whole login file into a string and returns "" on any IOException, including a
	 * missing file.
	 */
	public static String getLoginJiamiInfo() {
		String loginPath = DouzhiUtils.getLoginPath();
		String m_filename = "plat" + getPlatformId() + "_data_kwddz_ours.bin";
		try {
			File f = new File(loginPath + m_filename);
			FileInputStream fi = new FileInputStream(f);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			byte buffer[] = new byte[1024];
			int length = -1;
			// Copies the file in 1024-byte chunks until read returns -1 at end of file.
			while ((length = fi.read(buffer)) != -1) {
				baos.write(buffer, 0, length);
			}
			baos.close();
			fi.close();
			// Decodes with the platform default charset, which matches the getBytes() call used by
			// saveLoginInfo when writing.
			return baos.toString();

		} catch (IOException e) {
			return "";
		}
	}

	/**
	 * Like the other login wrappers, it records the handler id and extra data first, so HandMethod
	 * finds them when it runs on the UI thread.
	 */
	public static void visitorLoginView(String id, int hanId) {
		mHanderId = hanId;
		setExData(id);
		mAppActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				getInstance().HandMethod(CMGE_VISITOR_LOGIN_VIEW,
						getExData());
			}
		});
	}

	public static void visitorUserLogin(String id, int hanId) {
		mHanderId = hanId;
		setExData(id);
		mAppActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				getInstance().HandMethod(CMGE_BANG_LOGIN, getExData());
			}
		});
	}

	public static void quitGame(String exData, int hanId) {
		mHanderId = hanId;
		setExData(exData);
		mAppActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				getInstance().HandMethod(CMGE_LOGOUT, getExData());
			}
		});
	}

	/**
	 * Type 1 maps to TENCENT_QQ_LOGIN, 2 to TENCENT_WX_LOGIN, and 0 to the auto-login path. Types
	 * 1 and 2 call HandMethod on the calling thread instead of posting it. Any other type only
	 * updates mHanderId.
	 */
	public static void tencentLogin(int type, int hanId) {
		mHanderId = hanId;
		if (type == 1) {
			getInstance().HandMethod(TENCENT_QQ_LOGIN, "");
		} else if (type == 2) {
			getInstance().HandMethod(TENCENT_WX_LOGIN, "");
		} else if (type == 0) {
			SdkAutoLogin("", hanId);
		}
	}

	public static void visiterLogin(String id, int hanId) {
		mHanderId = hanId;
		setExData(id);
		mAppActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				getInstance().HandMethod(CMGE_LOGIN, getExData());
			}
		});
	}

	public static void switchLogin(String id, int hanId) {
		mHanderId = hanId;
		setExData(id);
		mAppActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				getInstance().HandMethod(CMGE_SWITCH_LOGIN, getExData());
			}
		});
	}

	public static void showBackGroundWarningTis() {
		mAppActivity.showToastInfo("游戏界面已被覆盖");
	}

	/**
	 * HandMethod's AUTO_LOGIN case ignores the extra data and passes only the current handler id
	 * to ThirdSdkHelper.
	 */
	public static void SdkAutoLogin(String id, int hanId) {
		mHanderId = hanId;
		setExData(id);
		mAppActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				getInstance().HandMethod(AUTO_LOGIN, getExData());
			}
		});
	}

	/**
	 * Parses a channel resource string as an integer; a non-numeric value throws
	 * NumberFormatException to the caller, and the same holds for the other resource-flag getters
	 * below.
	 */
	public static int boolReporting() {
		String s = mAppActivity.getResources().getString(
				R.string.channel_boolReporting);
		int isTakeReporting = Integer.parseInt(s);
		return isTakeReporting;
	}

	/**
	 * Sends the activation report only when the channel flag equals 1.
	 */
	public static void HWReporting() {
		if (boolReporting() == 1) {
			Reporting.getInstance().activateReport();
		}
	}

	public static void ToService() {
		UdeskHelper.enterUdesk(mAppActivity);
	}

	/**
	 * The banner is shown through SdkManager without the data arguments; only the handler id and
	 * banner data are kept in fields.
	 */
	public static void loadBannerAd(int hanId, String data, String bannerData) {
		mHanderId = hanId;
		mHanderExData = bannerData;
		mAppActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				SdkManager.getInstance().showBanner();
			}
		});
	}

	public static void preLoadBannerAd() {
		mAppActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				SdkManager.getInstance().onResume();
			}
		});
	}

	public static void submitAddHbAmount(int arg) {
		mAppActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
			}
		});

	}

	public static void mobclickEvent(String key, String value) {

		mAppActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				SdkManager.getInstance().onEvent(key, value);
			}
		});

	}

	public static void gameClickEvent(String key, String value) {
		mAppActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SdkManager.getInstance().onGameClickEvent(key, value);
			}
		});
	}

	public static void rptAdSceneShow(String key) {
		mAppActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SdkManager.getInstance().reportAdSceneShow(key);
			}
		});
	}

	public static void submitABServerModel(String model) {
		mAppActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SdkManager.getInstance().reportUserSegment(model);
			}
		});
	}

	public static void subBIEvent(int key, String value) {
		mAppActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SdkManager.getInstance().onReserved(key, value);
			}
		});
	}

	/**
	 * The room number is copied as its decimal text, with no clip label.
	 */
	public static void copyRoomNum(final int roomNum) {
		mAppActivity.runOnUiThread(new Runnable() {
			@Override
			@SuppressLint("NewApi")
			public void run() {
				ClipboardManager clipboard = (ClipboardManager) mAppActivity.getSystemService(Context.CLIPBOARD_SERVICE);
				clipboard.setPrimaryClip(ClipData.newPlainText(null, "" + roomNum));
			}
		});
	}

	public static void exitGame() {
		ThirdSdkHelper.getInstance().onDestroy(mAppActivity);
	}

	public static int canAutoLogin() {
		return ThirdSdkHelper.getInstance().canAutoLogin(mAppActivity);
	}

	public static String getAppName() {
		return mAppActivity.getResources().getString(R.string.app_name);
	}

	/**
	 * Requests permissions only on API 23 and above, where Android grants them at runtime.
	 */
	public static void checkSDKInit() {
		mAppActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					
					DouzhiUtils.DebugLog("checkSDKInit-checkAndRequestPermission");
					mAppActivity.checkAndRequestPermission(false);
				}
			}
		});
	}

	/**
	 * Reads the saved consent status; it is 0 until setUserSelPloStatus has stored a value.
	 */
	public static int getUserSelPloStatus() {
		int status = mAppActivity.getSharedPreferences("SHARE_APP_TAG",
				Activity.MODE_PRIVATE).getInt("user_sel_status", 0);
		DouzhiUtils.DebugLog("getUserSelPloStatus-status:" + status);
		return status;
	}

	public static void setUserSelPloStatus(int status) {
		SharedPreferences sharePreference = mAppActivity.getSharedPreferences(
				"SHARE_APP_TAG", Activity.MODE_PRIVATE);
		DouzhiUtils.DebugLog("setUserSelPloStatus-status:" + status);
		// commit writes synchronously, so the status is on disk before the permission request
		// below may start.
		sharePreference.edit().putInt("user_sel_status", status).commit();

		// Only status 1 triggers the permission check; any other value is just saved.
		if (status == 1) {
			checkSDKInit();
		}
	}

	public static int getGameStyle() {
		String s = mAppActivity.getResources().getString(R.string.gameStyle);
		int style = Integer.parseInt(s);
		return style;
	}

	public static int getNeedSdkInit() {
		String s = mAppActivity.getResources().getString(
				R.string.channel_needSdkInit);
		int need = Integer.parseInt(s);
		return need;
	}

	public static int getNeedSdkLogin() {
		String s = mAppActivity.getResources().getString(
				R.string.channel_isNeedSdkLogin);
		int need = Integer.parseInt(s);

		return need;
	}

	public static int getNeedSdkExit() {
		String s = mAppActivity.getResources().getString(
				R.string.channel_isNeedSdkExit);
		int need = Integer.parseInt(s);
		return need;
	}

	public static int getNeedYouKe() {
		String s = mAppActivity.getResources().getString(
				R.string.channel_haveYouKe);
		int haveYouKe = Integer.parseInt(s);
		return haveYouKe;
	}

	public static int getHaveQQWXLogin() {// 是否支持QQ、微信登录
		String s = mAppActivity.getResources().getString(
				R.string.channel_haveQQWXLogin);
		int haveQQWX = Integer.parseInt(s);
		return haveQQWX;
	}

	public static int getHaveQQLogin() {// 是否支持QQ登录
		String s = mAppActivity.getResources().getString(
				R.string.channel_haveQQLogin);
		int haveQQ = Integer.parseInt(s);
		return haveQQ;
	}

	/**
	 * Same read as getLoginJiamiInfo: it returns the saved login file for the current platform, or
	 * "" when reading fails.
	 */
	public static String getLoginInfo() {
		String loginPath = DouzhiUtils.getLoginPath();
		String m_filename = "plat" + getPlatformId() + "_data_kwddz_ours.bin";;
		try {
			File f = new File(loginPath + m_filename);
			FileInputStream fi = new FileInputStream(f);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			byte buffer[] = new byte[1024];
			int length = -1;
			while ((length = fi.read(buffer)) != -1) {
				baos.write(buffer, 0, length);
			}
			baos.close();
			fi.close();
			return baos.toString();

		} catch (IOException e) {
			return "";
		}
	}

	/**
	 * Memory-only counterpart of getABConfigByBin; the value is lost when the process ends.
	 */
	public static String getABConfigByRam() {
		Log.e("getABConfig", ipConfig);
		return ipConfig;
	}

	public static void setABConfig(String config) {
		Log.e("setABConfig", config);
		ipConfig = config;
	}

	/**
	 * Returns "" when no AB config directory is available, and also when the file cannot be read.
	 */
	public static String getABConfigByBin() {
		String loginPath = DouzhiUtils.getABconfigPath();
		if (loginPath == null) {
			return "";
		}
		String m_filename = "plat" + getPlatformId() + "_data_ABConfig.bin";;
		try {
			File f = new File(loginPath + m_filename);
			FileInputStream fi = new FileInputStream(f);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			byte buffer[] = new byte[1024];
			int length = -1;
			while ((length = fi.read(buffer)) != -1) {
				baos.write(buffer, 0, length);
			}
			baos.close();
			fi.close();
			return baos.toString();

		} catch (IOException e) {
			return "";
		}
	}

	/**
	 * Writes the config as default-charset bytes; when the path is null it returns without
	 * writing.
	 */
	public static void saveABConfig(String info) {
		String loginPath = DouzhiUtils.getABconfigPath();
		if (loginPath == null) {
			return ;
		}
		byte[] byteArray = info.getBytes();
		int len = byteArray.length;
		String m_filename = "plat" + getPlatformId() + "_data_ABConfig.bin";;
		try {
			File f = new File(loginPath + m_filename);
			// FileOutputStream without append truncates the file, so each save replaces the
			// previous content, and try-with-resources closes the stream even if the write fails.
			try (FileOutputStream fos = new FileOutputStream(f)) {
				fos.write(byteArray, 0, len);
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Counterpart of getLoginInfo: it overwrites the per-platform login file, and I/O errors are
	 * only printed.
	 */
	public static void saveLoginInfo(String info) {
		String loginPath = DouzhiUtils.getLoginPath();
		if (loginPath == null) {
			return ;
		}
		byte[] byteArray = info.getBytes();
		int len = byteArray.length;
		String m_filename = "plat" + getPlatformId() + "_data_kwddz_ours.bin";;
		try {
			File f = new File(loginPath + m_filename);
			try (FileOutputStream fos = new FileOutputStream(f)) {
				fos.write(byteArray, 0, len);
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Uses an explicit default of 0 for a missing PROJECT_ID entry.
	 */
	public static int getProjectId() {
		int projectId = 0;
		try {
			ApplicationInfo appInfo = mAppActivity.getPackageManager()
					.getApplicationInfo(getPackageName(),
							PackageManager.GET_META_DATA);
			projectId = appInfo.metaData.getInt("PROJECT_ID", 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		return projectId;
	}

	public static String getProjectVer() {
		String versionResName;
		try {
			ApplicationInfo appInfo = mAppActivity.getPackageManager()
					.getApplicationInfo(getPackageName(),
							PackageManager.GET_META_DATA);
			// Bundle.getString yields null when VER_RES_NAME is absent, so callers can receive
			// null as well as "".
			versionResName = appInfo.metaData.getString("VER_RES_NAME");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			versionResName = "";
		}
		DouzhiUtils.DebugLog("getProjectVer versionResName = " + versionResName);
		return versionResName;
	}
	
	public static int getPartnerMode() {
		return 1;
	}

	public static int isCsjCheck() {
		return 1;
	}

	/**
	 * Returns DOUZHI_RELEASE_MODE from meta-data, with 0 when the key is missing or the lookup
	 * fails.
	 */
	public static int getReleaseMode() {
		try {
			ApplicationInfo appInfo = mAppActivity.getPackageManager()
					.getApplicationInfo(getPackageName(),
							PackageManager.GET_META_DATA);
			int relaeseMode = appInfo.metaData.getInt("DOUZHI_RELEASE_MODE");
			DouzhiUtils.DebugLog("getReleaseMode id ==" + relaeseMode);
			return relaeseMode;
		} catch (final PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return 0;
	}
	
	public static int getChanelID() {
		try {
			ApplicationInfo appInfo = mAppActivity.getPackageManager()
					.getApplicationInfo(getPackageName(),
							PackageManager.GET_META_DATA);
			int chanelId = appInfo.metaData.getInt("DOUZHI_CHANNEL");
			return chanelId;
		} catch (final PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * The platform id is used to build both the login file name and the AB config file name, so
	 * changing this meta-data moves both files.
	 */
	public static int getPlatformId() {
		try {
			ApplicationInfo appInfo = mAppActivity.getPackageManager()
					.getApplicationInfo(getPackageName(),
							PackageManager.GET_META_DATA);
			int platformId = appInfo.metaData.getInt("DOUZHI_PLATFORM_ID");
			DouzhiUtils.DebugLog("getPlatformId id == " + platformId);
			return platformId;
		} catch (final PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * Extracts the "data" field and forwards it to the Reyun_Register branch of HandMethod on the
	 * UI thread; empty or malformed input forwards "".
	 */
	public static void CallJavaRegister(String jsonString ) {
		
		DouzhiUtils.DebugLog("reyun Helper RryunRegister  jsonString =" + jsonString);
		String data = "";
		if(!TextUtils.isEmpty(jsonString)){			
			try {			
				JSONObject json  = new JSONObject(jsonString);
				if (json.has("data")) {
					data = json.getString("data");
					// If "data" is present but "logintype" is missing, getString throws only after
					// data was assigned, so the data value still goes through.
					String logintype = json.getString("logintype");
				}
			} catch (JSONException e) {
				e.printStackTrace();	
			}
		}
		data = ""+data;
		final String userData = data;

		mAppActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				getInstance().HandMethod(Reyun_Register,userData);
			}
		});	
		
	}
	
	/**
	 * Same extraction as CallJavaRegister, without the logintype read, and it routes to the
	 * Reyun_Login branch.
	 */
	public static void CallJavaLogin(String jsonString ) {
		DouzhiUtils.DebugLog("reyun Helper RryunLogin  jsonString =" + jsonString);
		String data = "";
		if(!TextUtils.isEmpty(jsonString)){			
			try {			
				JSONObject json  = new JSONObject(jsonString);
				if (json.has("data")) {
					data = json.getString("data");
				}
			} catch (JSONException e) {
				e.printStackTrace();	
			}
		}
		data = ""+data;
		final String userData = data;

		mAppActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				getInstance().HandMethod(Reyun_Login,userData);
			}
		});	
	}

	/**
	 * Builds an install intent for the downloaded APK named through UpdateHelper. It does nothing
	 * if the file is missing, and start failures are only printed.
	 */
	public static void installApkFile(String fileName) {
		int versionCode = Build.VERSION.SDK_INT;
		String filePath = DouzhiUtils.getApkPath()
				+ UpdateHelper.getApkFileName(fileName);
		Log.d("installApkFile", "fileName = " + filePath);
		File apkfile = new File(filePath);
		Intent i = new Intent();

		if (!apkfile.exists()) {
			return;
		}

		Log.d("SDK_INT", "SDK_INT = " + versionCode);
		Log.d("VERSION_CODES", "VERSION_CODES = "
				+ Build.VERSION_CODES.N);
		if (versionCode >= Build.VERSION_CODES.N) {
			// setFlags replaces the existing flags, so NEW_TASK must be added after it to keep
			// both flags.
			i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			try {
				// 参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致,参数3 共享的文件
				String mas = mAppActivity.getPackageName() + ".fileprovider";
				DouzhiUtils.DebugLog("######66666");

				Log.e("startUpdateGame", "installApkFile - ss:"+mas);

				// The authority is package name plus ".fileprovider" and must match the provider
				// declared in the manifest, or getUriForFile throws and is caught below.
				Uri apkuri = FileProvider.getUriForFile(mAppActivity.getApplicationContext(), mas, apkfile);
				// 通过Intent安装APK文件
				i.setAction(Intent.ACTION_VIEW);
				i.setDataAndType(apkuri,
						"application/vnd.android.package-archive");
			} catch (Exception e) {
				e.printStackTrace();
			}

		} else {
			Log.d("SDK_INT_666666", "SDK_INT_666666 = " + versionCode);
			// Below API 24, a plain file URI is accepted by the package installer.
			i.setDataAndType(Uri.fromFile(apkfile),
					"application/vnd.android.package-archive");
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		try {

			Log.d("SDK_INT_77777", "SDK_INT_77777 = " + versionCode);
			Cocos2dxActivity.getContext().startActivity(i);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void showWebView(String s) {
		DouzhiUtils.DebugLog("showWebView - url:" + s);
		webUrl = s;
		mAppActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ComWebView.getInstance().showWebView(webUrl);
			}
		});
		return;
	}

	/**
	 * Must run before any other method: it stores the activity, caches the telephony service and
	 * initialises the shared web view.
	 */
	public static void init(AppActivity activity) {
		mAppActivity = activity;
		mTelephonyManager = (TelephonyManager) activity
				.getSystemService(Context.TELEPHONY_SERVICE);
		ComWebView.getInstance().init(mAppActivity);
	}

	/**
	 * Casts the context to AppActivity, which throws ClassCastException for any other context. It
	 * sets neither mTelephonyManager nor the web view.
	 */
	public static void init(Context context) {
		mAppActivity = (AppActivity) context;
	}

	/**
	 * 获取当前版本名称
	 *
	 * @return
	 */
	public static String getCurrentVersion() {
		// Returns null if the package lookup fails, and the text "null" if the package has no
		// versionName.
		String versionName = null;
		PackageInfo packageInfo = null;
		PackageManager packageManager = mAppActivity.getPackageManager();
		try {
			packageInfo = packageManager.getPackageInfo(
					mAppActivity.getPackageName(), PackageManager.GET_ACTIVITIES);
			if (packageInfo != null) {
				versionName = packageInfo.versionName == null ? "null"
						: packageInfo.versionName;
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}

	/**
	 * 获取当前版本号
	 *
	 * @return
	 */
	public static int getCurrentVersionCode() {
		// Stays 0 when the package lookup fails.
		int versionCode = 0;
		PackageInfo packageInfo = null;
		PackageManager packageManager = mAppActivity.getPackageManager();
		try {
			packageInfo = packageManager.getPackageInfo(
					mAppActivity.getPackageName(), PackageManager.GET_ACTIVITIES);
			if (packageInfo != null) {
				versionCode = packageInfo.versionCode;
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionCode;
	}

	/**
	 * Lazily creates the single Helper on first use; HandMethod, getCurHandlerId and recycle are
	 * instance methods and are reached through it.
	 */
	public static Helper getInstance() {
		if (instance == null) {
			instance = new Helper();
		}
		return instance;
	}

	/**
	 * Returns "" before init, so the meta-data lookups in this class then search for an empty
	 * package name.
	 */
	public static String getPackageName() {
		if (mAppActivity == null) {
			return "";
		}
		return mAppActivity.getPackageName();
	}

	public static String getCopyRightPic() {
		String s = mAppActivity.getResources().getString(
				R.string.CopyRight_pic);

		return s;
	}

	/**
	 * Integer.valueOf parses the text and auto-unboxes to int, so a non-numeric resource throws
	 * NumberFormatException.
	 */
	public static int getShowZT() {
		String s = mAppActivity.getResources().getString(R.string.showZT);
		return Integer.valueOf(s);
	}

	public static String getFillterWords(String msg) {
		return TexasWordsFilter.getFilterString(msg);
	}

	public static int getNetWorkType() {
		return PSNetwork.getInternetConnectionStatus();
	}

	/**
	 * Returns "" when the runtime READ_PHONE_STATE permission is missing. Otherwise it returns
	 * getOpenUDID, which may also be "".
	 */
	public static String getDeviceUUID() { // 设备UUID,预留
		String uuid = "";
		int currentapiVersion = Build.VERSION.SDK_INT;
		int sdkVersion = mAppActivity.getApplicationInfo().targetSdkVersion;
		DouzhiUtils.DebugLog("sdkVersion==" + sdkVersion);
		// The runtime check applies only when the device runs API 23 or above and the app targets
		// above API 22; older combinations grant permissions at install time.
		if (currentapiVersion >= Build.VERSION_CODES.M && sdkVersion > Build.VERSION_CODES.LOLLIPOP_MR1) {
			DouzhiUtils.DebugLog("currentapiVersion");
			// 检测权限
			int hasPermission = ContextCompat.checkSelfPermission(
					mAppActivity, Manifest.permission.READ_PHONE_STATE);
			if (hasPermission != PackageManager.PERMISSION_GRANTED) {
				return uuid;
			}
			return getOpenUDID();
		} else {
			DouzhiUtils.DebugLog("getOpenUDID");
			return getOpenUDID();
		}
	}

	public static String getAndroidID() { // 获取AndroidID,预留
		String androidID = "";
		androidID = Settings.Secure.getString(mAppActivity.getContentResolver(),
				Settings.Secure.ANDROID_ID);
		DouzhiUtils.DebugLog("androidId==" + androidID);
		return androidID;
	}

	/**
	 * Always returns three fields joined by commas: device id, OAID and Android id, with some
	 * fields left empty depending on permission and API level.
	 */
	public static String getDeviceIMEI() {
		String defaultStr = ",";
		int currentapiVersion = Build.VERSION.SDK_INT;
		int sdkVersion = mAppActivity.getApplicationInfo().targetSdkVersion;
		DouzhiUtils.DebugLog("currentapiVersion==" + currentapiVersion);
		DouzhiUtils.DebugLog("sdkVersion==" + sdkVersion);
		if (currentapiVersion >= Build.VERSION_CODES.M && sdkVersion > Build.VERSION_CODES.LOLLIPOP_MR1) {
			DouzhiUtils.DebugLog("currentapiVersion");
			// 检测权限
			int hasPermission = ContextCompat.checkSelfPermission(
					mAppActivity, Manifest.permission.READ_PHONE_STATE);
			// Without permission the device id is left out. For example, OAID "o1" and Android id
			// "a1" give ",o1,a1".
			if (hasPermission != PackageManager.PERMISSION_GRANTED) {
				DouzhiUtils.DebugLog("android6.0以上未获得权限,"
						+ DevicesUtil.getOaid() + ","+getAndroidID());
				String deviceIMEI2 = defaultStr + DevicesUtil.getOaid()
						+ defaultStr + getAndroidID();
				return defaultStr + DevicesUtil.getOaid() + defaultStr
						+ getAndroidID();
			}
			DouzhiUtils.DebugLog("android6.0以上获得权限 "
					+ getOpenUDID() + ","+DevicesUtil.getOaid()+",");
			String deviceIMEI = DevicesUtil.getOaid();
			// With permission the Android id is left out, giving for example "d1,o1,".
			return getOpenUDID() + defaultStr + DevicesUtil.getOaid()
					+ defaultStr;
		} else {
			// On older API levels the OAID is left out, giving for example "d1,,a1".
			return getOpenUDID() + defaultStr + defaultStr +getAndroidID();
		}
	}

	/**
	 * Returns "" when there is no telephony manager, no permission, or a null id from the system.
	 */
	public static String getOpenUDID() {
		String deviceId = "";
		if (mTelephonyManager != null
				&& ContextCompat.checkSelfPermission(mAppActivity,
						Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
			deviceId = mTelephonyManager.getDeviceId();
		}
		if (deviceId == null) {
			deviceId = "";
		}
		return deviceId;
	}

	/**
	 * Returns 0 for a missing file, otherwise the last-modified time in milliseconds since the
	 * epoch.
	 */
	public static long getFilelastModifiedTime(String filePath) {
		File f = new File(filePath);
		if (!f.exists()) {
			return 0;
		}
		return f.lastModified();

	}

	/**
	 * Finds the interface that owns the first non-loopback IPv4 address and formats its hardware
	 * address. Any exception, such as a null interface or a null hardware address, leaves the
	 * result null.
	 */
	public static String getLocalMacAddressFromIp() {
		String macAddress = null;
		try {
			NetworkInterface intf = NetworkInterface
					.getByInetAddress(getLocalInetAddress());
			byte[] mac = intf.getHardwareAddress();

			StringBuffer buf = new StringBuffer();
			for (int idx = 0; idx < mac.length; idx++) {
				byte b = mac[idx];
				if (idx != 0) {
					buf.append(':');
				}

				// Masking with 0xFF stops sign extension, so byte -1 becomes "ff" rather than
				// "ffffffff". Single digits are then zero-padded, giving for example
				// "0A:1B:2C:3D:4E:5F" after upper-casing.
				String hexString = Integer.toHexString(b & 0xFF);

				if (hexString.length() == 1) {
					buf.append('0').append(hexString);
				} else {
					buf.append(hexString);
				}

			}
			macAddress = buf.toString().toUpperCase();
		} catch (Exception e) {
		}
		return macAddress;
	}

	/**
	 * Returns the first address that is not loopback and has no ':' in its text, which excludes
	 * IPv6; it returns null if none is found.
	 */
	private static InetAddress getLocalInetAddress() {
		InetAddress ip = null;
		try {
			Enumeration<NetworkInterface> en_netInterface = NetworkInterface.getNetworkInterfaces();
			while (en_netInterface.hasMoreElements()) {
				NetworkInterface ni = en_netInterface.nextElement();
				Enumeration<InetAddress> en_ip = ni.getInetAddresses();
				while (en_ip.hasMoreElements()) {
					ip = en_ip.nextElement();
					// A rejected address is set back to null, so a non-matching last address on
					// one interface does not end the outer search.
					if (!ip.isLoopbackAddress()
							&& -1 == ip.getHostAddress().indexOf(":"))
						break;
					else
						ip = null;
				}
				// A match found on this interface stops the scan over the remaining interfaces.
				if (ip != null) {
					break;
				}
			}
		} catch (SocketException e) {
			e.printStackTrace();
		}
		return ip;
	}

	public static int getGameVersionFlag() {
		String s = mAppActivity.getResources().getString(R.string.GameVerFlag);
		int flag = Integer.parseInt(s);
		return flag;
	}

	public static int getSdkLoginType() {
		return mSdkLoginType;
	}

	public static void setSdkLoginType(int sLoginType) {
		mSdkLoginType = sLoginType;
	}

	public static void setExData(String data) {
		mExData = data;
	}

	public static String getExData() {
		return mExData;
	}

	/**
	 * Dispatches a type code to ThirdSdkHelper on the calling thread. Login cases set
	 * mSdkLoginType first, so code that later reads getSdkLoginType sees the flow that ran.
	 * Unknown codes are ignored.
	 */
	public void HandMethod(int type, String data) {
		switch (type) {
		case CMGE_LOGIN:
			setSdkLoginType(SDK_LOGIN_TYPE_NORMAL);
			// Reads the saved extra data through getExData rather than the data argument; the
			// share, jump and Reyun cases use the argument.
			ThirdSdkHelper.getInstance().doSdkLogin(mAppActivity, getExData(), getCurHandlerId());
			break;
		case CMGE_PAY_NORMAL:
			ThirdSdkHelper.getInstance().doSdkPay(mAppActivity, mPayOrders, getCurHandlerId());
			break;
		case CMGE_SWITCH_LOGIN:
			setSdkLoginType(SDK_LOGIN_TYPE_SWITCH);
			ThirdSdkHelper.getInstance().doSdkSwitch(mAppActivity);
			break;
		// This case only records the login type and calls no SDK method.
		case CMGE_BANG_LOGIN:
			setSdkLoginType(SDK_LOGIN_TYPE_BANG);
			break;
		case CMGE_VISITOR_LOGIN_VIEW:
			ThirdSdkHelper.getInstance().displayReLoginView(mAppActivity, getCurHandlerId());
			break;
		case TENCENT_QQ_LOGIN:
			setSdkLoginType(SDK_LOGIN_TYPE_NORMAL);
			ThirdSdkHelper.getInstance().doQQWXLogin(mAppActivity, getCurHandlerId());
			break;
		case TENCENT_WX_LOGIN:
			setSdkLoginType(SDK_LOGIN_TYPE_NORMAL);
			ThirdSdkHelper.getInstance().doQQWXLogin(mAppActivity, getCurHandlerId());
			break;
		case TENCENT_QQ_SHARE:
			ThirdSdkHelper.getInstance().doSdkShare(mAppActivity, getCurHandlerId(), TENCENT_QQ_SHARE, data);
			break;
		case TENCENT_WX_SHARE:
			ThirdSdkHelper.getInstance().doSdkShare(mAppActivity, getCurHandlerId(), TENCENT_WX_SHARE, data);
			break;
		case AUTO_LOGIN:
			ThirdSdkHelper.getInstance().doSdkAutoLogin(mAppActivity, getCurHandlerId());
			break;
		// Both pay cases need mPayOrders to be set, and they pass its JSON together with the
		// current handler id.
		case ALI_PAY:
			if (mPayOrders != null) {
				ThirdSdkHelper.getInstance().doAliPay(mAppActivity, mPayOrders.getJsonData(), getCurHandlerId());
			}
			break;
		case WX_PAY:
			if (mPayOrders != null) {
				ThirdSdkHelper.getInstance().doWXPay(mAppActivity, mPayOrders.getJsonData(), getCurHandlerId());
			}
			break;
		case CMGE_LOGOUT:
			setSdkLoginType(SDK_LOGIN_TYPE_QUIT);
			ThirdSdkHelper.getInstance().doSdkQuit(mAppActivity);
			break;
		case CMGE_APP_JUMP:
			ThirdSdkHelper.getInstance().doAppJump(mAppActivity, data);
			break;
		case Reyun_Register:
			DouzhiUtils.DebugLog("reyun Helper Reyun_Register");
			ThirdSdkHelper.getInstance().doReyunRegister(mAppActivity, data);
			break;
		case Reyun_Login:
			DouzhiUtils.DebugLog("reyun Helper Reyun_Login");
			ThirdSdkHelper.getInstance().doReyunLogin(mAppActivity, data);
			break;
		// This case only logs.
		case PDD_RegisterType:
			DouzhiUtils.DebugLog("PDD Helper PDD_RegisterType");
			break;
		default:
			break;
		}
	}

	/**
	 * Returns the shared mHanderId, so the id a request receives depends on the last wrapper that
	 * set the field.
	 */
	public int getCurHandlerId() {
		return mHanderId;
	}

	/**
	 * Finishes the activity and then ends the whole process with exit status 0.
	 */
	public void recycle() {
		mAppActivity.finish();
		System.exit(0);
	}

	/**
	 * Runs on the GL thread, where the Lua bridge is called. Each pending handler receives the
	 * same string once and is then reset to -1. For example, after initRedEnv(uid, 7), one result
	 * reaches handler 7, and a second result finds -1 and is dropped.
	 */
	public static void callAndroidToLua(final String gamepayID) {
		mAppActivity.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				if (mHandlerID > 0) {
					Cocos2dxLuaJavaBridge.callLuaFunctionWithString(mHandlerID,
							gamepayID);
					mHandlerID = -1;
				}
				
				// When a withdrawal and another red-envelope request are both pending, one result
				// string is delivered to both handlers.
				if (mTxHandlerID > 0) {
					Cocos2dxLuaJavaBridge.callLuaFunctionWithString(mTxHandlerID,
							gamepayID);
					mTxHandlerID = -1;
				}
			}
		});
	}

	/**
	 * Stores the organic id returned by getOrganicId, which auto-boxes it.
	 */
	public static void setOrganicId(int organicvalue){
		organicId = organicvalue;
	}
}
