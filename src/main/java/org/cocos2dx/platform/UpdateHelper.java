/*
 * Downloads a new APK on a background thread and reports progress and readiness to Lua through
 * static methods. startUpdateGame stores a Lua handler and the URL, checks the storage folder and
 * starts the download thread. It then calls Lua back at once with 1 if the thread started or 0 if
 * it did not. The thread writes to a .temp file, renames it on completion and stamps it with the
 * server's Last-Modified time, which isApkFileExist later compares. Progress sizes and ready flags
 * are volatile fields read from other threads, and init must supply the activity before any
 * callback.
 */
package org.cocos2dx.platform;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.lua.AppActivity;

/**
 * 
 * 功能：用于检查服务器新软件版本
 */

public class UpdateHelper {
	/**
	 * Lua function handle. Only values above 0 are called, and the handle is reset to -1 after one
	 * call, so each handler fires at most once.
	 */
	public static int mHandlerID = -1;
	// 下载apk相关常量
	private static final int UPDATE_MSG_INIT = 0;
	private static final int UPDATE_MSG_EXIST = 1;
	private static final int UPDATE_MSG_FINISH = 2;
	private static final int UPDATE_MSG_EXCEP = 3;
	private static final int UPDATE_MSG_NO_MEMCARD = 4;
	private static final int UPDATE_MSG_ERROR_PATH = 5;
	private static final int UPDATE_MSG_ERROR_NET = 6;

	public static AppActivity mActivity;
	/**
	 * Expected total size and bytes written so far. The download thread writes both, and
	 * getApkAllSize and getApkDownSize read them.
	 */
	private volatile int fileSize = 0;
	private volatile int downLoadFileSize = 0;
	private static volatile boolean fileIsExist = false;
	private static volatile boolean fileFinish = false;
	private String filename;
	private String filenametemp;
	private String filePath;
	private static String downUrl;
	private static volatile boolean menuCancelUpdate = false;

	public static String getApkFileName(String downUrl) {
		getInstance().filename = downUrl.substring(downUrl.lastIndexOf("/") + 1);
		return getInstance().filename;
	}

	public static boolean isApkFileExist(String downUrl) {
		String path = DouzhiUtils.getApkPath();
		if (getInstance().isFileFinished(downUrl, path)) {
			return true;
		} else {
			return false;
		}
	}

	public static int getApkAllSize() {
		return getInstance().fileSize;
	}

	public static int getApkDownSize() {
		return getInstance().downLoadFileSize;
	}

	public static int isReadyForInstall() {
		// Returns 1 when a download finished in this process or the file was flagged as present,
		// else 0.
		return (fileFinish || fileIsExist) ? 1 : 0;
	}

	public static void callbackLua(final String code) {
		// Posted to the GL thread so the Lua call runs there and not on the calling thread.
		mActivity.runOnGLThread(new Runnable() {

			public void run() {
				if (mHandlerID > 0) {
					Cocos2dxLuaJavaBridge.callLuaFunctionWithString(mHandlerID, code);
					mHandlerID = -1;
				}
			}
		});
	}

	/**
	 * Only INIT, EXIST and FINISH change state. INIT clears both ready flags at the start of a
	 * download; the other codes are only logged.
	 */
	private void sendMsg(int msgFlage) {
		switch (msgFlage) {
		case UPDATE_MSG_INIT:
			DouzhiUtils.DebugLog("UPDATE_MSG_INIT");
			fileIsExist = false;
			fileFinish = false;
			break;
		case UPDATE_MSG_EXIST:
			DouzhiUtils.DebugLog("UPDATE_MSG_EXIST");
			fileIsExist = true;
			break;
		case UPDATE_MSG_FINISH:
			DouzhiUtils.DebugLog("UPDATE_MSG_FINISH");
			fileFinish = true;
			break;
		case UPDATE_MSG_EXCEP:
			DouzhiUtils.DebugLog("UPDATE_MSG_EXCEP");
			break;
		case UPDATE_MSG_NO_MEMCARD:
			DouzhiUtils.DebugLog("UPDATE_MSG_NO_MEMCARD");
			break;
		case UPDATE_MSG_ERROR_PATH:
			DouzhiUtils.DebugLog("UPDATE_MSG_ERROR_PATH");
			break;
		case UPDATE_MSG_ERROR_NET:
			DouzhiUtils.DebugLog("UPDATE_MSG_ERROR_NET");
			break;
		default:
			break;
		}
	}

	// 单例模式
	public static UpdateHelper instance;

	public static UpdateHelper getInstance() {
		if (instance == null) {
			instance = new UpdateHelper();// 保证内存中始终只有一个实例的方式：单例模式
			// The cancel flag is cleared here only when the instance is first created.
			// startDownFile clears it again for each download.
			menuCancelUpdate = false;
		}
		return instance;
	}

	public static void init(AppActivity activity) {
		mActivity = activity;
	}

	// 开始下载
	public static void startUpdateGame(String url,int handlerID) {
		mHandlerID = handlerID;
		downUrl = url;
		Log.d("startUpdateGame", "downUrl = " + downUrl);
		int errorCode = getInstance().beginDownApk(downUrl);
		DouzhiUtils.DebugLog("startUpdateGame code = " + errorCode);
		// The callback reports whether the download thread started, not whether the file arrived.
		// Completion is polled through isReadyForInstall.
		callbackLua(errorCode + "");
	}

	public int beginDownApk(String downUrl) {
		// 进行新版本apk的下载
		filePath = DouzhiUtils.getApkPath();
		if (filePath == null) {
			sendMsg(UpdateHelper.UPDATE_MSG_ERROR_PATH);
			return 0;
		}
		if (!DouzhiUtils.hasSdcard()) {
			sendMsg(UpdateHelper.UPDATE_MSG_NO_MEMCARD);
			return 0;
		}

		startDownFile(downUrl);
		return 1;
	}
	

	/**
	 * 从服务器下载文件
	 * 
	 * @param urlStr
	 *            URL到apk文件
	 * @param path
	 *            下载到保存到本地的路径
	 */
	public void downLoadFile(String urlStr, String path) throws IOException {

		long fileSize_Template = 0;
		filename = urlStr.substring(urlStr.lastIndexOf("/") + 1);
		DouzhiUtils.DebugLog("downLoadFile filename = " + filename + ",path:" + path);
		// 下载完的apk文件
		File fileOk = new File(path + filename);

		DouzhiUtils.DebugLog("downLoadFile path:" + path);

		// Any finished APK with the same name is deleted first, so isApkFileExist reports false
		// until this download completes.
		if (fileOk.exists()) {
			DouzhiUtils.DebugLog("existsFile:" + path);
			fileOk.delete();
		}

		URL url;
		HttpURLConnection connection;
		InputStream is;
		FileOutputStream fos = null;
		RandomAccessFile ras = null;
		// 存为apk.temp文件，下载完才改为apk
		filenametemp = filename + ".temp";
		File fileTemp = new File(path + filenametemp);
		if (fileTemp.exists()) {
			fileTemp.delete();
		}
		boolean breakpointdown = false; // 是否断点续传

		if (fileTemp.exists()) {
			// 就是下载失败了 重新下的这个
			fileSize_Template = fileTemp.length();
			ras = new RandomAccessFile(path + filenametemp, "rw");
			DouzhiUtils.DebugLog(fileTemp.getName() + " has " + fileSize_Template + " bytes ");
			ras.seek(ras.length());
			breakpointdown = true;
		} else {
			fileSize_Template = 0;
			fos = new FileOutputStream(fileTemp);
			breakpointdown = false;
		}
		url = new URL(urlStr);
		DouzhiUtils.DebugLog("downLoadFile  url:" + urlStr);
		connection = (HttpURLConnection) url.openConnection();
		connection.setRequestProperty("Accept-Encoding", "identity");
		connection.setRequestProperty("User-Agent", "NetFox");
		// Requests the bytes after those already on disk. With nothing on disk the header is
		// "bytes=0-", which asks for the whole file.
		connection.setRequestProperty("RANGE", "bytes=" + fileSize_Template + "-");
		connection.connect();
		long lastModified = connection.getLastModified();

		int status = connection.getResponseCode();
		DouzhiUtils.DebugLog("status : " + status);
		// Any 4xx or 5xx status ends the download with ERROR_NET before any data is written.
		if (status >= 400) {
			sendMsg(UPDATE_MSG_ERROR_NET);
			return;
		}

		is = connection.getInputStream();
		// Total is the remaining length plus the bytes already on disk, so 2,000,000 remaining
		// with 0 on disk gives 2,000,000. An unknown length of -1 with nothing on disk gives -1
		// and throws below.
		fileSize = (int) (connection.getContentLength() + fileSize_Template);
		DouzhiUtils.DebugLog("fileSize : " + fileSize);
		if (fileSize <= 0)
			throw new IOException("can't get file size !");
		if (is == null)
			throw new IOException("stream is null !");

		byte[] buf = new byte[1024];
		// 写buf
		downLoadFileSize = (int) fileSize_Template;
		// INIT clears the ready flags only after the response has been accepted.
		sendMsg(UPDATE_MSG_INIT);
		while (true) {
			// At end of stream the temp file becomes the APK and takes the server's modification
			// time, which isFileFinished compares later.
			int len = is.read(buf);
			if (len == -1) {
				// 下载完成，改名为apk并记录服务器上的修改时间
				fileTemp.renameTo(fileOk);
				fileOk.setLastModified(lastModified);
				sendMsg(UPDATE_MSG_FINISH);
				break;
			}
			// The cancel flag is checked after each read. The chunk just read is dropped, and the
			// partial .temp file stays on disk with no FINISH message.
			if (menuCancelUpdate) {
				DouzhiUtils.DebugLog("menuCancelUpdate = true");
				break;
			}
			if (!breakpointdown) {
				fos.write(buf, 0, len);
			} else {
				ras.write(buf, 0, len);
			}

			// Progress counts bytes written, starting from the amount already on disk.
			downLoadFileSize += len;
		}

		try {
			DouzhiUtils.DebugLog("disconnect !!!");
			connection.disconnect();
			is.close();
			if (!breakpointdown) {
				fos.close();
			} else {
				ras.close();
			}
		} catch (Exception ex) {
			Log.e("tag", "error: " + ex.getMessage(), ex);
			sendMsg(UPDATE_MSG_EXCEP);
		}
	}
	
	/**
	 * Returns true only when a local file exists and its modification time equals the server's
	 * Last-Modified. getLastModified opens the connection itself and returns 0 when the header is
	 * missing.
	 */
	public boolean isFileFinished(String urlStr, String path) {
		String filename = urlStr.substring(urlStr.lastIndexOf("/") + 1);
		File fileOk = new File(path + filename);
		if (fileOk.exists())
			try {
				URL url = new URL(urlStr);
				HttpURLConnection connection = (HttpURLConnection) url.openConnection();
				if (fileOk.lastModified() == connection.getLastModified()) {
					connection.disconnect();
					return true;
				}
				connection.disconnect();
				return false;
			} catch (MalformedURLException e) {
				Log.e("tag", "error: " + e.getMessage(), e);
				sendMsg(UPDATE_MSG_EXCEP);
				return false;
			} catch (IOException e) {
				Log.e("tag", "error: " + e.getMessage(), e);
				sendMsg(UPDATE_MSG_EXCEP);
				return false;
			}
		else
			return false;
	}

	public void startDownFile(String downUrl) {
		// This assigns the static downUrl, which the thread reads back. filePath must already have
		// been set by beginDownApk.
		this.downUrl = downUrl;
		menuCancelUpdate = false;
		// The download runs off the caller's thread. An IOException there is logged and reported
		// as EXCEP instead of reaching the caller.
		new Thread("Update Activity Thread!") {
			public void run() {
				try {
					DouzhiUtils.DebugLog("start download url = " + UpdateHelper.downUrl);
					downLoadFile(UpdateHelper.downUrl, filePath);
				} catch (IOException e) {
					Log.e("tag", "error: " + e.getMessage(), e);
					sendMsg(UPDATE_MSG_EXCEP);
				}
			}
		}.start();
		
	}
	
	public static void cancelUpdate() {
		DouzhiUtils.DebugLog("cancelUpdate¡ ");
		// Only sets the flag; the download loop sees it after its next read returns.
		menuCancelUpdate = true;
	}

}
