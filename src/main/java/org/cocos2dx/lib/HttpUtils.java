/*
 * Sends blocking HTTP requests with HttpURLConnection and returns the response body as a string,
 * or null on failure. sendGet builds a query string from a map and appends it to the URL. Every
 * sentPost overload funnels into the four-argument one, which applies optional headers, writes the
 * body and reads the reply. sentXsollaPost builds a JSON token request with Basic authorization
 * and sends it through that same path. Connect and read timeouts share one constant, and no other
 * state is kept between calls.
 */
package org.cocos2dx.lib;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.platform.DouzhiUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtils {
	/**
	 * Timeout in seconds. Each use multiplies it by 1000, so connect and read each wait up to 5000
	 * ms.
	 */
	private final static int TIME_OUT = 5;

	/**
	 * Returns null without any network call when either the URL or the map is null. It also
	 * returns null when anything in the request throws.
	 */
	public static String sendGet(String strUrl, Map<String, String> params) {
		HttpURLConnection url_con = null;
		String responseContent = null;
		if (params != null && strUrl != null) {
			StringBuilder sb = new StringBuilder();
			for (Map.Entry<String, String> entry : params.entrySet()) {
				if (sb.length() > 0) {  
                    sb.append('&');  
                } 
				String key = entry.getKey();
				String value = "";
				// Only values are percent-encoded as UTF-8; keys are appended as given. For
				// example the pair b -> "x y" becomes b=x+y.
				try {						
					value = URLEncoder.encode(entry.getValue(), "UTF-8");						
				} catch (UnsupportedEncodingException e) {
				}
				sb.append(key)
				  .append('=')
				  .append(value);							
			}
			
			String strRealUrl = "";
    		if(strUrl.lastIndexOf('?') != -1) 
    		{
    			strRealUrl = strUrl + "&" + sb.toString();
    		} 
    		else 
    		{
    			strRealUrl = strUrl + "?" + sb.toString();
    		} 							
			
			try {
				URL url = new URL(strRealUrl);
				url_con = (HttpURLConnection) url.openConnection();
				url_con.setDoOutput(false);
				url_con.setRequestMethod("GET");
				url_con.setConnectTimeout(TIME_OUT * 1000);
				url_con.setReadTimeout(TIME_OUT * 1000);

				
				DouzhiUtils.DebugLog("url "+url);
				
				// Reads the body in 1024-byte chunks into a growing buffer until read returns -1.
				// It then decodes the bytes as UTF-8 whatever charset the response declares.
				InputStream in = url_con.getInputStream();
				byte[] bytes = new byte[1024];
				int byteCount = in.read(bytes, 0, 1024);

				ByteArrayOutputStream baos = new ByteArrayOutputStream();

				while (byteCount != -1) {
					baos.write(bytes, 0, byteCount);
					byteCount = in.read(bytes, 0, 1024);
				}

				responseContent = new String(baos.toByteArray(), "UTF-8");
				baos.close();
				// Returning inside try still runs the finally block, so the connection is
				// disconnected after success as well as after an exception.
				return responseContent;
			} catch (Exception e) {
				e.printStackTrace();
				DouzhiUtils.DebugLog(" Exception "+e.toString());
			} finally {
				if (url_con != null) {
					url_con.disconnect();
				}
			}
		}
		return null;
	}
	/**
	 * utf-8编码 发http post请求
	 * @param httpUrl 网络地址
	 * @param postBody 请求正文
	 * @return 网络返回的字符串
	 */
	public static String sentPost(String httpUrl, String postBody){
		return sentPost(httpUrl, postBody, "UTF-8", null);
	}
	public static String sentPost(String httpUrl, String postBody, Map<String, String> headerMap){
		return sentPost(httpUrl, postBody, "UTF-8", headerMap);
	}
	/**
	 * Builds the body {user:{id:{value,hidden}}, settings:{ui:{version}, project_id, language,
	 * currency, mode}} and posts it as JSON. userId is sent as a string, so 42 becomes "42".
	 */
	public static String sentXsollaPost(int userId, boolean sandbox) throws JSONException{ 
		 JSONObject jsonUserParam = new JSONObject();
		 JSONObject jsonUserIdParam = new JSONObject();
        jsonUserIdParam.put("value", ""+userId);
        jsonUserIdParam.put("hidden", true);
        JSONObject jsonCountryParam = new JSONObject();
        jsonCountryParam.put("value", "US");
        jsonCountryParam.put("allow_modify", true);
         
         jsonUserParam.put("id", jsonUserIdParam);
       
         JSONObject jsonSettingParam = new JSONObject();
         JSONObject jsonUIParam = new JSONObject();
       
        // Xsolla project id
        int project_id = 0;
        jsonUIParam.put("version", "mobile");
        jsonSettingParam.put("ui", jsonUIParam);
        jsonSettingParam.put("project_id", project_id);
        jsonSettingParam.put("language", "en");
        jsonSettingParam.put("currency", "USD");
         
         
        // The mode key is added only for sandbox requests and is left out entirely otherwise.
        if (sandbox) {
        	jsonSettingParam.put("mode", "sandbox");
		}

         JSONObject postObject = new JSONObject();
         postObject.put("user", jsonUserParam);
         postObject.put("settings", jsonSettingParam);
         String postBody = postObject.toString();
         String merchant_id = "YOUR_MERCHANT_ID";
         String api_key = "YOUR_API_KEY";
         // The host comes from the system property xsolla.host when it is set.
         String httpUrl = System.getProperty("xsolla.host", "https://api.xsolla.com") + "/merchant/merchants/"+merchant_id+"/token";
         Map<String, String> headerMap = new HashMap<String, String>();
		headerMap.put("Content-Type", "application/json");
		headerMap.put("Accept", "application/json");
		// Basic authorization value: merchant id and API key joined by a colon, then
		// Base64-encoded with NO_WRAP so no line break lands inside the header.
		headerMap.put("Authorization", "Basic " + Base64.encodeToString(        (merchant_id  + ":" + api_key).getBytes(), Base64.NO_WRAP));
		String encoding = "utf-8";
		DouzhiUtils.DebugLog("xsolla httpUrl : " + httpUrl);
		DouzhiUtils.DebugLog("xsolla postBody : " + postBody);
		DouzhiUtils.DebugLog("xsolla encoding : " + encoding);
		// Only the header names are logged, not their values.
		DouzhiUtils.DebugLog("xsolla headerMap : " + headerMap.keySet());
		return sentPost(httpUrl, postBody, encoding, headerMap);
	}

	 public static String sentPost(String httpUrl, String postBody, String encoding){
		return sentPost(httpUrl, postBody, encoding, null);
	}

	/**使用原生jdk提供的网络库发送http post请求
     * @return 网络返回的字符串
     */
	public static String sentPost(String httpUrl, String postBody, String encoding, Map<String, String> headerMap ){
    	// Each failing step below returns null at once. The same encoding converts postBody to
    	// bytes and decodes the reply.
    	HttpURLConnection url_con = null;
    	try {
    		URL url = new URL(httpUrl);
    		url_con = (HttpURLConnection) url.openConnection();
    	} catch (MalformedURLException e) {
    		e.printStackTrace();
    		return null;
    	} catch (IOException e) {
    		e.printStackTrace();
    		return null;
    	}

		if (url_con != null){
			url_con.setDoOutput(true);
			url_con.setConnectTimeout(TIME_OUT * 1000);
			url_con.setReadTimeout(TIME_OUT * 1000);
		} else {
			return null;
		}

		url_con.setDoOutput(true);
		url_con.setUseCaches(false);
		
		//设置请求方式
		try {
			url_con.setRequestMethod("POST");
		} catch (ProtocolException e) {
			e.printStackTrace();
			return null;
		}

		// addRequestProperty adds each value alongside any value already set for that key instead
		// of replacing it.
		if (headerMap != null ){
			for(Map.Entry<String, String> entry : headerMap.entrySet()) {
				url_con.addRequestProperty(entry.getKey(), entry.getValue());
			}
		}

		OutputStream out = null;
		try {
			// getOutputStream opens the connection, so the method and all headers must be set
			// before this point.
			out = url_con.getOutputStream();
		} catch (IOException e) {
			DouzhiUtils.DebugLog("连接失败:"+httpUrl);
			return null;
		}
		
		try {
			out.write(postBody.getBytes(encoding));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return null;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		
		try {
			out.flush();
			// Closing the output stream completes the request body before the reply is read.
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		
		InputStream in = null;
		try {
			in = url_con.getInputStream();
		} catch (IOException e2) {
			e2.printStackTrace();
			return null;
		}
		
		int size = 0;
		try {
			// available() only reports bytes readable without blocking and may be 0; then the
			// buffer falls back to 1024 bytes. With 300 available, every read uses a 300-byte
			// buffer.
			size = in.available();
		} catch (IOException e1) {
			e1.printStackTrace();
			return null;
		}
		if(size == 0){
			size = 1024;
		}
		byte[] bytes = new byte[size];

		int byteCount = 0;
		try {
			byteCount = in.read(bytes, 0, size);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// Loops until read returns -1. A read error partway through discards the partial data and
		// returns null.
		while (byteCount != -1) {
			baos.write(bytes, 0, byteCount);
			try {
				byteCount = in.read(bytes, 0, size);
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}
		}
		try {
			// The finally block disconnects and closes the buffer whether decoding succeeds or
			// fails.
			return new String(baos.toByteArray(), encoding);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return null;
		} finally {
			if (url_con != null){
				url_con.disconnect();
			}
			try {
				baos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

}
