package app.util;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import app.StringCrypt;

import java.io.BufferedReader;
import java.io.FileReader;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.Locale;

public class MacAddressUtil {
    public static String cachedMacAddress;

    public static String getMacFromInterfaces(){
        String macSerial = null;
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface nif = interfaces.nextElement();

                if (StringCrypt.decrypt("").equals(nif.getName()) || StringCrypt.decrypt("").equals(nif.getName())) {
                    byte[] mac = nif.getHardwareAddress();
                    if (mac != null && mac.length != 0) {

                        StringBuilder macSerialBuilder = new StringBuilder();
                        for (int i = 0; i < mac.length; i++) {
                            macSerialBuilder.append(String.format(StringCrypt.decrypt(""), mac[i]));
                        }

                        if (macSerialBuilder.length() > 0) {
                            macSerialBuilder.deleteCharAt(macSerialBuilder.length() - 1);
                        }

                        macSerial = macSerialBuilder.toString().toLowerCase(Locale.getDefault());
                    }
                    return macSerial;
                }
            }
        } catch (Exception ignored) {}

        return macSerial;
    }

    /**
     * 6.0 以下从wifi获取mac地址；6.0 先从接口获取mac地址，如果未获取到，再读取系统文件
     * 其他版本优先使用接口获取mac地址，如果未获取到，再从wifi中获取
     */
    public static synchronized String getMacAddress2(Context context) {
        if (cachedMacAddress != null) {
            return cachedMacAddress;
        }

        String macAddress = "";
        if (context != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                macAddress = getWifiMacAddress(context);
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
                macAddress = getMacFromInterfaces();

                if (TextUtils.isEmpty(macAddress)) {
                    macAddress = getMacFromSysFiles();
                }
            } else {
                macAddress = getMacFromInterfaces();

                if (TextUtils.isEmpty(macAddress)) {
                    macAddress = getWifiMacAddress(context);
                }
            }
        }

        if (macAddress == null) {
            macAddress = "";
        }

        // save and return
        cachedMacAddress = macAddress;

        return macAddress;
    }

    /**
     * 读取文件单行数据，为后面mac地址的获取做准备
     */
    public static String readFirstLine(String file) {
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        String line = null;

        try {
            fileReader = new FileReader(file);
            bufferedReader = new BufferedReader(new FileReader(file), 1024);
            line = bufferedReader.readLine();
        } catch (Exception ignored) {
        } finally {
            try {
                if (fileReader != null)
                    fileReader.close();
            } catch (Exception ignored) {
            }

            try {
                if (bufferedReader != null)
                    bufferedReader.close();
            } catch (Exception ignored) {
            }
        }

        return line;
    }

    /**
     * 6.0通过系统文件获取mac地址
     */
    public static String getMacFromSysFiles() {
        String mac;

        try {
            String[] files = {StringCrypt.decrypt(""), StringCrypt.decrypt(""), StringCrypt.decrypt("")};
            int index = 0;

            do {
                if (index >= files.length) {
                    return null;
                }

                mac = readFirstLine(files[index++]);
            } while (mac == null);

        } catch (Exception ignored) {
            return null;
        }

        return mac;
    }

    /**
     * 通过wifi获取mac地址
     */
    public static String getWifiMacAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(StringCrypt.decrypt(""));
        if (wifiManager != null) {
            return wifiManager.getConnectionInfo().getMacAddress();
        }
        return "";
    }
}
