/*
 * Provides a debug logger and builds working directories on external storage. Each path getter
 * rebuilds its path from the external storage root on every call and creates the directory if it
 * is absent. A getter returns null when storage is not mounted or the directory cannot be created.
 * getRecPath and getApkPath put their folders inside the one from getBasePath, so the base folder
 * is created first.
 */
package org.cocos2dx.platform;

import android.app.Application;
import android.os.Environment;
import android.util.Log;

import java.io.File;

public class DouzhiUtils extends Application {
	
	private static final String tempDir = "/mjTemp/";
	private static final String loginDir = "/.code/";
	private static final String abconfigDir = "/.abconfig/";
	private static final String recDir = "rec/";
	private static final String apkDir = "apk/";
	private static DouzhiUtils instance;
	private static String tempPath = "";
	private static String loginPath = "";
	private static String abconfigPath = "";
	private static String recPath = "";
	private static String apkPath = "";
	
	
	private DouzhiUtils() {
	};
	
	public static void DebugLog(String info) {
		Log.d("cocos2d-x", "app log -- " + info);
	}

	/**
	 * 创建目录
	 * 
	 * @param: filePath: 路径
	 * @return: 是否成功
	 */
	public static boolean createPath(String filePath) {
		// Uses mkdir, which creates only the last path element, so the parent must already exist.
		// A path that already exists counts as success.
		boolean result = false;

		final File dir = new File(filePath);
		if (!dir.exists()) {
			result = dir.mkdir();
			if (result)
				Log.d("common tool ", "create dir " + filePath + " succ!");
			else
				Log.d("common tool ", "create dir " + filePath + " error!");
		} else
			result = true;
		return result;
	}
	
	public static boolean hasSdcard() {
		// Only a read-write mount counts; a read-only mount is treated like no storage.
		String status = Environment.getExternalStorageState();
		if (status.equals(Environment.MEDIA_MOUNTED)) {
			return true;
		} else {
			return false;
		}
	}
	
	public static String getBasePath() {
		if (hasSdcard()) {
			// tempDir starts and ends with '/', so the result is the storage root plus "/mjTemp/",
			// ready for a sub-folder name to be appended.
			tempPath = Environment.getExternalStorageDirectory().getAbsolutePath() + tempDir;
			if (!createPath(tempPath))
				tempPath = null;
		} else {
			tempPath = null;
		}

		return tempPath;
	}
	
	
	public static String getLoginPath() {
		if (hasSdcard()) {
			loginPath = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + loginDir;
			if (!createPath(loginPath)) 
				loginPath = null;
		} else {
			loginPath = null;
		}

		return loginPath;
	} 
	public static String getABconfigPath() {
		if (hasSdcard()) {
			abconfigPath = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + abconfigDir;
			if (!createPath(abconfigPath)) 
				abconfigPath = null;
		} else {
			abconfigPath = null;
		}

		return abconfigPath;
	}
	   
	public static String getRecPath() {
		String basePath = getBasePath();
		if (basePath != null && basePath.length() != 0) {
			// With the base "<root>/mjTemp/" this gives "<root>/mjTemp/rec/". getBasePath has just
			// created the parent, so a single-level mkdir can succeed. getApkPath works the same
			// way with "apk/".
			recPath = basePath + recDir;

			if (!createPath(recPath)) {
				recPath = null;
			}
		} else
			recPath = null;

		return recPath;
	}
	public static String getApkPath() {
		String basePath = getBasePath();
		if (basePath != null && basePath.length() != 0) {
			apkPath = basePath + apkDir;

			if (!createPath(apkPath)) {
				apkPath = null;
			}
		} else
			apkPath = null;

		return apkPath;
	}
	/**
	 * Creates the instance on the first call and returns that same object on later calls.
	 */
	public static Object getInstance() {
		if (instance == null) {
			instance = new DouzhiUtils();
		}

		return instance;
	}
}
