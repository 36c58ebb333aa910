/*
 * Calls the Helper and UpdateHelper entry points that Lua reaches and checks their effects through
 * the recorded bridge calls, the third-party SDK event list, files on external storage, shadowed
 * system services and local HTTP servers. setUp marks external storage as mounted, so saving to it
 * works, and clears the bridge log and the SDK events before it builds a fresh activity. A test
 * that starts a server keeps it in http, so tearDown stops it even when an assertion fails. Each
 * call gets its own handler number, which lets Lua.answer tell the answers apart.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.webkit.WebView;

import com.fenvitro.unified.sdk.h.UdeskHelper;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.platform.DouzhiUtils;
import org.cocos2dx.platform.Helper;
import org.cocos2dx.platform.R;
import org.cocos2dx.platform.UpdateHelper;
import org.cocos2dx.thirdsdk.Reporting;
import org.cocos2dx.thirdsdk.ThirdSdkHelper;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LuaBridgeTest {
    private AppActivity activity;
    private HttpServer http;

    @Before
    public void setUp() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Cocos2dxLuaJavaBridge.calls.clear();
        ThirdSdkHelper.getInstance().events.clear();
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        if (http != null) {
            http.stop(0);
        }
    }

    /**
     * Waits for the first answer on the handler and parses it as JSON.
     */
    private static JSONObject answer(int handler) throws Exception {
        return new JSONObject(Lua.answer(handler));
    }

    @Test
    public void signInAndAccountReachTheSdkAndAnswerLua() throws Exception {
        // With no login saved, auto login is off and the auto-login call answers with code 0.
        assertEquals(0, Helper.canAutoLogin());
        Helper.SdkAutoLogin("", 100);
        assertEquals(0, answer(100).getInt("code"));

        Helper.visiterLogin("ex", 101);
        JSONObject login = answer(101);
        assertEquals("login", login.getString("type"));
        assertEquals(Helper.SDK_LOGIN_TYPE_NORMAL, Helper.getSdkLoginType());
        // The visitor login answers with type login and a uid, and it turns auto login on.
        assertEquals(1, Helper.canAutoLogin());

        Helper.SdkAutoLogin("", 102);
        // Auto login now returns the uid of the saved login.
        assertEquals(login.getString("uid"), answer(102).getString("uid"));
        Helper.tencentLogin(2, 103);
        assertEquals("qqwxLogin", answer(103).getString("type"));
        Helper.visitorLoginView("", 104);
        assertEquals("reLogin", answer(104).getString("type"));
        Helper.switchLogin("", 105);
        // Switching accounts yields a different uid and sets the login type to SWITCH.
        assertFalse(login.getString("uid").equals(answer(105).getString("uid")));
        assertEquals(Helper.SDK_LOGIN_TYPE_SWITCH, Helper.getSdkLoginType());
        Helper.quitGame("", 106);
        assertEquals("logout", answer(106).getString("type"));
        // Quitting answers logout and turns auto login off again.
        assertEquals(0, Helper.canAutoLogin());

        Helper.getInstance().HandMethod(3, "");
        // Method 3 answers on 106, the handler of the preceding call, as that handler's second
        // entry.
        Lua.await(() -> Lua.sent(106).size() == 2);
        JSONObject pay = new JSONObject(Lua.sent(106).get(1));
        assertEquals("pay", pay.getString("type"));
        assertEquals("unpaid", pay.getString("msg"));

        Helper.CallJavaRegister("{\"data\":\"r1\",\"logintype\":\"qq\"}");
        Helper.CallJavaLogin("not json");
        Helper.exitGame();
        Lua.await(() -> ThirdSdkHelper.getInstance().events.size() == 3);
        // The register data field is passed through, a login with unparsable JSON passes an empty
        // value, and exitGame adds destroy, in call order.
        assertEquals("[register:r1, login:, destroy]", ThirdSdkHelper.getInstance().events.toString());
    }

    @Test
    public void entriesWithoutAnSdkCallAnswerNothing() {
        Helper.visitorUserLogin("", 110);
        Helper.tencentLogin(5, 111);
        Lua.await(() -> true);

        // These two entries send nothing to Lua, but they leave the login type at BANG.
        assertEquals(Helper.SDK_LOGIN_TYPE_BANG, Helper.getSdkLoginType());
        assertTrue(Cocos2dxLuaJavaBridge.calls.isEmpty());
    }

    @Test
    public void savedDataRoundTrips() {
        assertEquals(0, Helper.getHasJiamiFile());
        // On fresh storage there is no saved file and the login info is empty.
        assertEquals("", Helper.getLoginInfo());

        Helper.saveLoginInfo("login-data");
        Helper.saveABConfig("ab-config");
        Helper.setABConfig("ram-config");

        // The login info is saved into that file, so the flag turns to 1 and both getters return
        // the saved text.
        assertEquals(1, Helper.getHasJiamiFile());
        assertEquals("login-data", Helper.getLoginInfo());
        assertEquals("login-data", Helper.getLoginJiamiInfo());
        assertEquals("ab-config", Helper.getABConfigByBin());
        // The config set in memory is kept apart from the one saved to the file.
        assertEquals("ram-config", Helper.getABConfigByRam());
        File root = Environment.getExternalStorageDirectory();
        // Each kind of data is saved under its own hidden folder at the external storage root.
        assertTrue(new File(root, ".code/plat5_data_kwddz_ours.bin").exists());
        assertTrue(new File(root, ".abconfig/plat5_data_ABConfig.bin").exists());
    }

    @Test
    public void settingsComeFromManifestResourcesAndPackage() {
        // Each value comes from the manifest, the resources or the package info as set up for this
        // build of the test app.
        assertEquals(0, Helper.getNoAdMode());
        assertEquals(7, Helper.getProjectId());
        assertEquals("res_1.0.0", Helper.getProjectVer());
        assertEquals(1, Helper.getReleaseMode());
        assertEquals(81001, Helper.getChanelID());
        assertEquals(5, Helper.getPlatformId());

        assertEquals(1, Helper.boolReporting());
        assertEquals(1, Helper.getGameStyle());
        assertEquals(1, Helper.getNeedSdkInit());
        assertEquals(1, Helper.getNeedSdkLogin());
        assertEquals(0, Helper.getNeedSdkExit());
        assertEquals(1, Helper.getNeedYouKe());
        assertEquals(1, Helper.getHaveQQWXLogin());
        assertEquals(0, Helper.getHaveQQLogin());
        assertEquals(activity.getString(R.string.app_name), Helper.getAppName());
        assertEquals("copyright_default", Helper.getCopyRightPic());
        assertEquals(0, Helper.getShowZT());
        assertEquals(1, Helper.getGameVersionFlag());

        assertEquals("1.0.0", Helper.getCurrentVersion());
        assertEquals(1, Helper.getCurrentVersionCode());
    }

    @Test
    public void deviceIdentityFollowsThePhoneStatePermission() throws Exception {
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setDeviceId("860000000000001");
        String oaid = org.cocos2dx.thirdsdk.DevicesUtil.getOaid();

        assertEquals("a1b2c3", Helper.getAndroidID());
        // Without READ_PHONE_STATE the device id reads as empty.
        assertEquals("", Helper.getDeviceUUID());
        assertEquals("", Helper.getOpenUDID());
        // The IMEI string joins device id, OAID and Android id with commas; here the first field
        // is blank.
        assertEquals("," + oaid + ",a1b2c3", Helper.getDeviceIMEI());

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertEquals("860000000000001", Helper.getDeviceUUID());
        assertEquals("860000000000001", Helper.getOpenUDID());
        // Once the permission is granted, the device id fills the first field and the Android id
        // field goes blank.
        assertEquals("860000000000001," + oaid + ",", Helper.getDeviceIMEI());

        // A missing file gives 0 instead of failing.
        assertEquals(0, Helper.getFilelastModifiedTime("/no/such/file"));
        File file = new File(activity.getFilesDir(), "stamp");
        assertTrue(file.createNewFile());
        assertTrue(file.setLastModified(1700000000000L));
        // The modification time comes back unchanged, in milliseconds.
        assertEquals(1700000000000L, Helper.getFilelastModifiedTime(file.getPath()));
        int type = Helper.getNetWorkType();
        assertTrue(type >= 0 && type <= 2);
        String mac = Helper.getLocalMacAddressFromIp();
        // The MAC is null, empty, or colon-separated pairs of upper-case hex digits.
        assertTrue(mac == null || mac.matches("([0-9A-F]{2}:)*[0-9A-F]{2}|"));
    }

    @Test
    public void clipboardToastAndWebView() {
        Helper.copyRoomNum(123456);
        Helper.showBackGroundWarningTis();
        Helper.showWebView("http://127.0.0.1/help.html");
        // Draining the looper runs the work these calls post to the main thread.
        Lua.await(() -> true);

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("123456", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The warning is shown as a toast with this exact text.
        assertEquals("游戏界面已被覆盖", ShadowToast.getTextOfLatestToast());
        View overlay = activity.findViewById(R.id.layoutWebView);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        WebView web = activity.findViewById(R.id.mWebView);
        assertEquals("http://127.0.0.1/help.html", shadowOf(web).getLastLoadedUrl());

        activity.findViewById(R.id.close_web_view).performClick();
        // The close button hides the overlay again.
        assertEquals(View.GONE, overlay.getVisibility());
    }

    /**
     * Serves apk for any path, except that HEAD requests and paths ending in missing.apk get 404.
     * It writes the first 1024 bytes, then, when hold is given, waits on it before sending the
     * rest, so a test can act mid-download. apk must hold at least 1024 bytes.
     */
    private String serveApk(final byte[] apk, final CountDownLatch hold) throws Exception {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", exchange -> {
            exchange.getResponseHeaders().set("Last-Modified", "Tue, 14 Nov 2023 22:13:20 GMT");
            if ("HEAD".equals(exchange.getRequestMethod()) || exchange.getRequestURI().getPath().endsWith("missing.apk")) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk, 0, 1024);
                out.flush();
                if (hold != null) {
                    hold.await(10, TimeUnit.SECONDS);
                }
                out.write(apk, 1024, apk.length - 1024);
            } catch (InterruptedException | java.io.IOException e) {
                exchange.close();
            }
        });
        http.start();
        // The last path segment, game-2.0.apk, is the file name the download is saved under.
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/game-2.0.apk";
    }

    @Test
    public void selfUpdateDownloadsAndInstalls() throws Exception {
        byte[] apk = new byte[50000];
        String url = serveApk(apk, null);

        UpdateHelper.startUpdateGame(url, 120);
        // The call answers 1 at once, while the download goes on in the background until
        // isReadyForInstall turns to 1.
        assertEquals("1", Lua.answer(120));
        Lua.await(() -> UpdateHelper.isReadyForInstall() == 1);

        File file = new File(DouzhiUtils.getApkPath(), "game-2.0.apk");
        assertEquals(50000, file.length());
        assertEquals(50000, UpdateHelper.getApkAllSize());
        assertEquals(50000, UpdateHelper.getApkDownSize());
        // The full size and the downloaded size both equal the 50000 bytes sent.
        assertTrue(UpdateHelper.isApkFileExist(url));

        Helper.installApkFile(url);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("content", install.getData().getScheme());
        assertEquals(activity.getPackageName() + ".fileprovider", install.getData().getAuthority());
        // The install intent opens the APK through a content URI whose authority is the package
        // name plus .fileprovider.
        assertEquals("application/vnd.android.package-archive", install.getType());

        Helper.installApkFile("http://127.0.0.1/none.apk");
        // For a URL whose file was never downloaded, no activity is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void cancelStopsTheDownload() throws Exception {
        CountDownLatch hold = new CountDownLatch(1);
        // Only the file name changes; the server sends the same bytes for any path.
        String url = serveApk(new byte[50000], hold).replace("game-2.0", "game-3.0");

        UpdateHelper.startUpdateGame(url, 121);
        Lua.await(() -> UpdateHelper.getApkDownSize() > 0);
        UpdateHelper.cancelUpdate();
        hold.countDown();
        // The first 1024 bytes have arrived before cancel; the server is then released, and the
        // sleep gives the worker time to stop.
        Thread.sleep(300);

        assertEquals(0, UpdateHelper.isReadyForInstall());
        // After the cancel, the install flag stays 0 and no APK file is left.
        assertFalse(new File(DouzhiUtils.getApkPath(), "game-3.0.apk").exists());
    }

    /** A file sent without its size fails the download on the worker thread, with nothing uncaught. */
    @Test
    public void downloadWithoutSizeFailsWithoutCrashing() throws Exception {
        List<Throwable> uncaught = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // The default handler is swapped to catch anything thrown on the worker thread, and the
        // finally block puts it back.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", exchange -> {
            // A length of 0 makes the server send the body chunked, so the response has no
            // Content-Length.
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(new byte[2048]);
            }
        });
        http.start();
        try {
            UpdateHelper.startUpdateGame("http://127.0.0.1:" + http.getAddress().getPort() + "/game-4.0.apk", 122);
            assertEquals("1", Lua.answer(122));
            Thread.sleep(500);
            assertTrue(uncaught.isEmpty());
            // The start still answers 1, but the download fails without leaving a file.
            assertFalse(new File(DouzhiUtils.getApkPath(), "game-4.0.apk").exists());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }

    @Test
    public void serviceReportingAndWordFilter() {
        int entered = UdeskHelper.entered;
        Helper.ToService();
        // UdeskHelper.entered counts the entries, so one call raises it by one.
        assertEquals(entered + 1, UdeskHelper.entered);

        int activations = Reporting.getInstance().activations;
        Helper.HWReporting();
        assertEquals(activations + 1, Reporting.getInstance().activations);
        Helper.mAppActivity = Robolectric.buildActivity(NoReportingActivity.class).setup().get();
        Helper.HWReporting();
        // The activity whose resources give 0 for channel_boolReporting makes HWReporting do
        // nothing.
        assertEquals(activations + 1, Reporting.getInstance().activations);

        // Each filtered character becomes one asterisk: a two-character word turns into two and a
        // four-letter word into four, while clean text stays as it is.
        assertEquals("你是**吗 ****", Helper.getFillterWords("你是傻逼吗 fuck"));
        assertEquals("好牌 good game", Helper.getFillterWords("好牌 good game"));
    }

    /** A channel whose resources switch the activation report off. */
    public static class NoReportingActivity extends AppActivity {
        @Override
        public Resources getResources() {
            Resources resources = super.getResources();
            // The wrapper uses the same assets, metrics and configuration and overrides only
            // getString for the reporting flag.
            return new Resources(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration()) {
                @Override
                public String getString(int id) {
                    return id == R.string.channel_boolReporting ? "0" : super.getString(id);
                }
            };
        }
    }
}
