package app.util;

import android.content.Context;
import android.text.TextUtils;

import com.taurusx.ads.core.internal.utils.SpUtil;

import org.json.JSONObject;

import app.StringCrypt;

public class RemoteConfig {
    static {
        StringCrypt.decrypt("");
    }

    public static final String configAsset = StringCrypt.decrypt("");
    public static final String firstKey = StringCrypt.decrypt("");
    public static final String secondKey = StringCrypt.decrypt("");
    public static final String thirdKey = StringCrypt.decrypt("");
    public static final String fourthKey = StringCrypt.decrypt("");
    public static final String fifthKey = StringCrypt.decrypt("");
    public static final String sixthKey = StringCrypt.decrypt("");
    public static final String seventhKey = StringCrypt.decrypt("");
    public static final String eighthKey = StringCrypt.decrypt("");


    public static String getValue(Context context, String key) {
        String value = SpUtil.getDefault().getString(key, "");
        if (TextUtils.isEmpty(value)) {
            fetchConfig(context);
            value = SpUtil.getDefault().getString(key);
        }
        return value;
    }

    // Reads the bundled config asset and stores its values once all of them are present
    public static void fetchConfig(Context context) {
        String assetStr = AssetReader.readAsset(context, configAsset);
        String configContent = Base64Util.decodeBase64(assetStr);
        try {
            JSONObject configJson = new JSONObject(configContent);
            String firstValue = configJson.optString(firstKey, "");
            String secondValue = configJson.optString(secondKey, "");
            String thirdValue = configJson.optString(thirdKey, "");
            String fourthValue = configJson.optString(fourthKey, "");
            String fifthValue = configJson.optString(fifthKey, "");
            String sixthValue = configJson.optString(sixthKey, "");
            String seventhValue = configJson.optString(seventhKey, "");
            String eighthValue = configJson.optString(eighthKey, "");
            if (TextUtils.isEmpty(firstValue) || TextUtils.isEmpty(secondValue) || TextUtils.isEmpty(thirdValue) || TextUtils.isEmpty(fourthValue) || TextUtils.isEmpty(fifthValue) || TextUtils.isEmpty(sixthValue) || TextUtils.isEmpty(seventhValue) || TextUtils.isEmpty(eighthValue)) {

            } else {
                try {
                    SpUtil.getDefault().init(context);
                    SpUtil.getDefault().putString(firstKey, firstValue);
                    SpUtil.getDefault().putString(secondKey, secondValue);
                    SpUtil.getDefault().putString(thirdKey, thirdValue);
                    SpUtil.getDefault().putString(fourthKey, fourthValue);
                    SpUtil.getDefault().putString(fifthKey, fifthValue);
                    SpUtil.getDefault().putString(sixthKey, sixthValue);
                    SpUtil.getDefault().putString(seventhKey, seventhValue);
                    SpUtil.getDefault().putString(eighthKey, eighthValue);
                } catch (Exception | Error e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception | Error e) {
            e.printStackTrace();
        }

    }


    public static String getFirstValue(Context context) {
        return getValue(context, firstKey);
    }

    public static String getSecondValue(Context context) {
        return getValue(context, secondKey);
    }

    public static String getThirdValue(Context context) {
        return getValue(context, thirdKey);
    }

    public static String getFourthValue(Context context) {
        return getValue(context, fourthKey);
    }

    public static String getFifthValue(Context context) {
        return getValue(context, fifthKey);
    }

    public static String getSixthValue(Context context) {
        return getValue(context, sixthKey);
    }

    public static String getSeventhValue(Context context) {
        return getValue(context, seventhKey);
    }

    public static String getEighthValue(Context context) {
        return getValue(context, eighthKey);
    }

}
