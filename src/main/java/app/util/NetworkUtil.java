package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import app.StringCrypt;

public class NetworkUtil {
    // 判断网络是否连接
    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo2(context);
        return info != null && info.isConnected();
    }

    public static int getNetworkType(Context context) {
        int netType = 0;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringCrypt.decrypt(""));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    netType = 2;
                } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    int subType = networkInfo.getSubtype();
                    String subTypeName = networkInfo.getSubtypeName();
                    switch (subType) {
                        case TelephonyManager.NETWORK_TYPE_GPRS: // 2G
                        case TelephonyManager.NETWORK_TYPE_EDGE: // 2G
                        case TelephonyManager.NETWORK_TYPE_CDMA: // 2G
                        case TelephonyManager.NETWORK_TYPE_1xRTT: // 2G
                        case TelephonyManager.NETWORK_TYPE_IDEN: // 2G
                            netType = 4;
                            break;
                        case TelephonyManager.NETWORK_TYPE_UMTS: // 3G
                        case TelephonyManager.NETWORK_TYPE_EVDO_0: // 3G
                        case TelephonyManager.NETWORK_TYPE_EVDO_A: // 3G
                        case TelephonyManager.NETWORK_TYPE_HSDPA: // 3G
                        case TelephonyManager.NETWORK_TYPE_HSUPA: // 3G
                        case TelephonyManager.NETWORK_TYPE_HSPA: // 3G
                        case TelephonyManager.NETWORK_TYPE_EVDO_B: // 3G
                        case TelephonyManager.NETWORK_TYPE_EHRPD: // 3G
                        case TelephonyManager.NETWORK_TYPE_HSPAP: // 3G
                            netType = 5;
                            break;
                        case TelephonyManager.NETWORK_TYPE_LTE: // 4G
                        case TelephonyManager.NETWORK_TYPE_IWLAN: // 4G
                        case 19: // 4G
                            netType = 6;
                            break;
                        case TelephonyManager.NETWORK_TYPE_NR: // 5G
                            netType = 7;
                            break;
                        default:
                            if (subTypeName.equalsIgnoreCase(StringCrypt.decrypt("")) || subTypeName.equalsIgnoreCase(StringCrypt.decrypt("")) || subTypeName.equalsIgnoreCase(StringCrypt.decrypt(""))) {
                                netType = 5;
                            }
                            break;
                    }
                }
            }
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
        return netType;
    }

    public static NetworkInfo getActiveNetworkInfo2(Context context) {
        NetworkInfo networkInfo = null;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringCrypt.decrypt(""));
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
        return networkInfo;
    }
}
