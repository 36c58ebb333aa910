package app.util;

import android.app.AppOpsManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Proxy;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.taurusx.ads.core.api.utils.LogUtil;

import app.StringCrypt;
import root.check.EmulatorDetector;
import root.check.RootChecks;
import root.check.RootDetector;
import root.check.ShellUtils;
import root.check.SimulatorDetector;

import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class DeviceInfo {
    public static final String logTag = StringCrypt.decrypt("");
    public static final String sha1Name;
    public static final String md5Name;
    public static final String sha256Name;
    public static final String defaultUserAgent;
    public static HashMap<String, ArrayList<String>> signatureCache;
    public static String operatorInfo;
    public static String supportedAbis;
    public static Boolean cachedLightSensor;
    public static Boolean cachedCompromised;
    public static String userAgent;
    public static Boolean cachedHookCheck;
    public static Boolean permissionCache;

    static {
        StringCrypt.decrypt("");
        StringCrypt.decrypt("");
        StringCrypt.decrypt("");
        sha1Name = StringCrypt.decrypt("");
        md5Name = StringCrypt.decrypt("");
        sha256Name = StringCrypt.decrypt("");
        StringCrypt.decrypt("");
        defaultUserAgent = System.getProperty(StringCrypt.decrypt(""));
        signatureCache = new HashMap();
    }

    public static String digestSignature(Signature signature, String nameAlgorithm) {
        byte[] signatureBytes = signature.toByteArray();
        String fingerprint = StringCrypt.decrypt("");

        try {
            MessageDigest digest = MessageDigest.getInstance(nameAlgorithm);
            if (digest != null) {
                byte[] digestBytes = digest.digest(signatureBytes);
                StringBuilder hexBuffString = new StringBuilder();
                int digestBytesLen = digestBytes.length;

                for (int i = 0; i < digestBytesLen; ++i) {
                    byte b = digestBytes[i];
                    hexBuffString.append(Integer.toHexString(256 | b & 255).substring(1, 3).toUpperCase());
                    hexBuffString.append(StringCrypt.decrypt(""));
                }

                fingerprint = hexBuffString.substring(0, hexBuffString.length() - 1).toString();
            }
        } catch (Exception e) {
            LogUtil.e(logTag, e.toString());
        }

        return fingerprint;
    }

    public static ArrayList<String> getSignatureDigests(Context context, String nameAlgorithm) {
        if (context != null && nameAlgorithm != null) {
            String packageName = context.getPackageName();
            if (packageName == null) {
                return null;
            } else if (signatureCache.get(nameAlgorithm) != null) {
                return signatureCache.get(nameAlgorithm);
            } else {
                ArrayList<String> fingerprintList = new ArrayList();

                try {
                    Signature[] signatures = getPackageSignatures(context, packageName);
                    int count = signatures.length;

                    for (int index = 0; index < count; ++index) {
                        Signature signature = signatures[index];
                        String fingerPrint = StringCrypt.decrypt("");
                        if (sha1Name.equals(nameAlgorithm)) {
                            fingerPrint = digestSignature(signature, sha1Name);
                        } else if (md5Name.equals(nameAlgorithm)) {
                            fingerPrint = digestSignature(signature, md5Name);
                        } else if (sha256Name.equals(nameAlgorithm)) {
                            fingerPrint = digestSignature(signature, sha256Name);
                        }

                        fingerprintList.add(fingerPrint);
                    }
                } catch (Exception e) {
                    LogUtil.e(logTag, e.toString());
                }

                signatureCache.put(nameAlgorithm, fingerprintList);
                return fingerprintList;
            }
        } else {
            return null;
        }
    }

    public static Signature[] getPackageSignatures(Context context, String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            return packageInfo.signatures;
        } catch (Exception e) {
            LogUtil.e(logTag, e.toString());
            return null;
        }
    }

    public static String getBluetoothName(Context context) {
        return ContextCompat.checkSelfPermission(context, StringCrypt.decrypt("")) == PackageManager.PERMISSION_GRANTED && BluetoothAdapter.getDefaultAdapter() != null ? BluetoothAdapter.getDefaultAdapter().getName() : StringCrypt.decrypt("");
    }

    public static String getSupportedAbis() {
        if (supportedAbis == null) {
            StringBuilder abis = new StringBuilder();
            String[] supportedAbisList;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                supportedAbisList = Build.SUPPORTED_ABIS;
            } else {
                supportedAbisList = new String[]{Build.CPU_ABI, Build.CPU_ABI2};
            }

            int count = supportedAbisList.length;

            for(int index = 0; index < count; ++index) {
                String abi = supportedAbisList[index];
                abis.append(abi).append(',');
            }

            supportedAbis = abis.toString();
        }

        return supportedAbis;
    }

    public static String getFirstSignatureDigest(Context context) {
        ArrayList<String> signatures = getSignatureDigests(context, md5Name);
        return signatures != null && signatures.size() != 0 ? signatures.get(0) : "";
    }

    public static String getNetworkOperatorInfo(Context context) {
        if (operatorInfo == null) {
            TelephonyManager tm = (TelephonyManager)context.getSystemService(StringCrypt.decrypt(""));
            String networkOperator = tm.getNetworkOperator();
            String operatorName = tm.getNetworkOperatorName();
            operatorInfo = networkOperator + operatorName;
        }

        return operatorInfo;
    }

    public static int getActiveSimCount(Context context) {
        return ContextCompat.checkSelfPermission(context, StringCrypt.decrypt("")) == PackageManager.PERMISSION_GRANTED ? (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 ? SubscriptionManager.from(context).getActiveSubscriptionInfoCount() : -3) : -2;
    }

    public static String getUserAgent(Context context) {
        if (userAgent == null) {
            try {
                String ua = defaultUserAgent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    ua = WebSettings.getDefaultUserAgent(context);
                } else if (Looper.myLooper() == Looper.getMainLooper()) {
                    WebView webview = new WebView(context);
                    ua = webview.getSettings().getUserAgentString();
                }

                userAgent = ua;
            } catch (Exception | Error ignored) {
                userAgent = defaultUserAgent;
            }
        }

        return userAgent;
    }

    public static boolean isAdbEnabled(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), StringCrypt.decrypt(""), 0) > 0;
    }

    public static boolean hasLightSensor(Context context) {
        if (cachedLightSensor == null) {
            SensorManager sm = (SensorManager)context.getSystemService(StringCrypt.decrypt(""));
            List<Sensor> lightSensorList = sm.getSensorList(Sensor.TYPE_LIGHT);
            cachedLightSensor = lightSensorList != null && lightSensorList.size() > 0;
        }

        return cachedLightSensor;
    }

    public static boolean isDebuggable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isUnsafeEnvironment(Context context) {
        return isAdbEnabled(context) || isDebuggable(context) || isCompromised();
    }

    public static boolean checkCachedCompromised(Context context) {
        if (cachedCompromised == null) {
            cachedCompromised = SimulatorDetector.isSimulator(context);
        }
        return cachedCompromised;
    }

    public static boolean isCompromised() {
        return RootDetector.hasRootSigns() || RootDetector.hasRootTraces() || RootDetector.hasRootAccess();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static boolean isMockLocationEnabled(Context context) {
        return isMockLocationAppOp(context) || hasOtherAppsWithPermission(context);
    }

    public static boolean isSuspectedHooked(Context context) {
        return RootChecks.isRootedCached(context);
    }

    public static boolean hasHookFramework() {
        return ShellUtils.isDeviceRooted();
    }

    public static boolean isVpnActive() {
        List<String> allNetworks = new ArrayList();

        try {
            Iterator<NetworkInterface> interfaceIterator = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();

            while(interfaceIterator.hasNext()) {
                NetworkInterface networkInterface = interfaceIterator.next();
                if (networkInterface.isUp()) {
                    allNetworks.add(networkInterface.getName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return allNetworks.contains(StringCrypt.decrypt("")) || allNetworks.contains(StringCrypt.decrypt(""));
    }

    public static boolean hasCachedHookCheck() {
        if (cachedHookCheck == null) {
            cachedHookCheck = EmulatorDetector.isEmulator();
        }

        return cachedHookCheck;
    }

    public static boolean isProxyConfigured(Context context) {
        String proxyAddress = null;
        int proxyPort = -1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            proxyAddress = System.getProperty(StringCrypt.decrypt(""));
            String portString = System.getProperty(StringCrypt.decrypt(""));
            proxyPort = Integer.parseInt(portString != null ? portString : StringCrypt.decrypt(""));
        } else {
            proxyAddress = Proxy.getHost(context);
            proxyPort = Proxy.getPort(context);
        }

        return !TextUtils.isEmpty(proxyAddress) && proxyPort != -1;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static boolean isMockLocationAppOp(Context context) {
        AppOpsManager opsManager = (AppOpsManager)context.getSystemService(StringCrypt.decrypt(""));
        boolean isMock = false;

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                isMock = opsManager.checkOp(StringCrypt.decrypt(""), android.os.Process.myUid(), StringCrypt.decrypt("")) == AppOpsManager.MODE_ALLOWED;
            } else {
                isMock = !Settings.Secure.getString(context.getContentResolver(), StringCrypt.decrypt("")).equals(StringCrypt.decrypt(""));
            }
        } catch (Exception e) {
            LogUtil.d(logTag, StringCrypt.decrypt(""));
        }

        return isMock;
    }

    public static boolean hasOtherAppsWithPermission(Context context) {
        if (permissionCache == null) {
            PackageManager packageManager = context.getPackageManager();
            int permissionApps = 0;

            try {
                List<ApplicationInfo> packages = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
                Iterator<ApplicationInfo> appIterator = packages.iterator();

                scanLoop:
                while(true) {
                    while(true) {
                        if (!appIterator.hasNext()) {
                            break scanLoop;
                        }

                        ApplicationInfo app = appIterator.next();
                        PackageInfo info = packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS);
                        String[] requested = info.requestedPermissions;
                        if (requested != null) {
                            for(int i = 0; i < requested.length; ++i) {
                                if (requested[i].equals(StringCrypt.decrypt(""))) {
                                    String name = app.packageName;
                                    if (!name.equals(context.getPackageName())) {
                                        ++permissionApps;
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            permissionCache = permissionApps > 0;
        }

        return permissionCache;
    }
}
