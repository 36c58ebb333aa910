package sdk.api;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

import sdk.api.crypto.CryptoUtil;
import sdk.api.http.HttpClient;
import sdk.api.http.HttpClientConfig;
import sdk.api.http.RequestParams;
import sdk.api.http.ResponseListener;

public class SupportApi {
	public static volatile SupportApi instance;
	public static String TAG = "supportsdk";
	public HttpClient httpClient = null;
	
	public SupportApi() {
		getClient();
	}
	
	public static String getTag(){
		return TAG;
	}

	/**
	 * This uses double-checked locking, which relies on instance being volatile. Without it,
	 * another thread could see a partly built SupportApi.
	 */
	public static SupportApi getInstance() {
		if (instance == null) {
			synchronized (SupportApi.class) {
				if (instance == null) {
					instance = new SupportApi();
				}
			}
		}
		return instance;
	}

	public void sdkPushStatus(String appName, String docId, String method,
			String notification, String payload, String callbackUrl,
			ApiCallback callback) {
		try {
			// The status field (notification) is not required and may be sent as null or empty.
			if (TextUtils.isEmpty(appName) || TextUtils.isEmpty(docId)
					|| TextUtils.isEmpty(method)
					|| TextUtils.isEmpty(payload)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			String url = buildUrl(appName, Config.ApiPath.pushStatus);
			RequestParams params = buildSignedRequest(method, docId,
					callbackUrl);
			params.putString("status", notification);
			params.putString("device_token", payload);

			if (Config.isDebug) {
				Log.i(TAG, "sdkPushStatus url =" + url + " ;sdkPushStatus params =" + params.getParams());
			}

			getClient().post(url, params, new SdkPushStatusCallback(this, callback));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void quitQueue(String appName, String docId, String method,
			String notification, String pushUrl, ApiCallback callback) {
		try {
			if (TextUtils.isEmpty(docId) || TextUtils.isEmpty(appName)
					|| TextUtils.isEmpty(method)
					|| TextUtils.isEmpty(notification)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			String url = buildUrl(appName, Config.ApiPath.quitQueue);
			// notification goes into the app_id slot of the signed request.
			RequestParams params = buildSignedRequest(method, docId,
					notification);
			// An empty pushUrl falls back to the "mark" mode. Otherwise the caller's value is sent
			// as the mode.
			if (TextUtils.isEmpty(pushUrl)) {
				params.putString("mode", "mark");
			} else {
				params.putString("mode", pushUrl);
			}

			if (Config.isDebug) {
				Log.i(TAG, "quitQueue url =" + url + ";  quitQueue params =" + params.getParams());
			}

			getClient().post(url, params, new QuitQueueCallback(this, callback));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void getIMStatus(String appName, String docId, String method,
			String notification, String id, ApiCallback callback) {
		try {
			if (TextUtils.isEmpty(docId) || TextUtils.isEmpty(appName)
					|| TextUtils.isEmpty(method)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			String url = buildUrl(appName, Config.ApiPath.imStatus);
			// The id argument is sent as app_id, and notification is sent as jid.
			RequestParams params = buildSignedRequest(method, docId,
					id);
			params.putString("jid", notification);

			if (Config.isDebug) {
				Log.i(TAG, "getIMstatus url =" + url + "  :params = "
						+ params.getParams());
			}

			getClient().post(url, params, new ImStatusCallback(this, callback));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void customerInit(Context context, String appName, String docId,
			String method, String notification, Map prams,
			Map appRegisterMap, Map sessionMap, String postUrl, String type,
			ApiCallback callback) {

		try {
			if (TextUtils.isEmpty(appName) || TextUtils.isEmpty(docId)
					|| TextUtils.isEmpty(method)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			Map customerInfoMap;
			// A non-empty map passed in by the caller is changed in place, with sdk_token,
			// primary_key and customer_token written into it. An empty one is replaced so that a
			// fixed-size empty map is never written to.
			if (prams == null || prams.isEmpty()) {
				customerInfoMap = new HashMap();;
			} else {
				customerInfoMap = prams;
			}
			customerInfoMap.put("sdk_token", method);
			// primary_key names the field the server should use as the identity: customer_token
			// when one is given, otherwise sdk_token. customer_token is still put in the map even
			// when it is empty or null.
			if (TextUtils.isEmpty(notification)) {
				customerInfoMap.put("primary_key", "sdk_token");
			} else {
				customerInfoMap.put("primary_key", "customer_token");
			}
			customerInfoMap.put("customer_token", notification);

			RequestParams params;
			String url;
			try {
				url = buildUrl(appName, Config.ApiPath.customerInit);
				params = new RequestParams();
				long timestamp = System.currentTimeMillis();
				// The timestamp and nonce are signed together just below, so they must be the same
				// values that are sent as strings in the body.
				long nonce = System.currentTimeMillis()
						* SignUtil.randomFactor();
				String echostr = UUID.randomUUID().toString();
				JSONObject signBody = SignUtil.buildCustomerInitBody(SignUtil
						.buildCustomerInfo(customerInfoMap, appRegisterMap, sessionMap),
						SignUtil.buildDeviceInfo(context, type),
						String.valueOf(nonce), String.valueOf(timestamp),
						echostr, method, Config.sdkVersion,
						CryptoUtil.getSignature(docId, method,
								timestamp, nonce), postUrl);
				params.setBody(signBody.toString());
			} catch (Exception e) {
				return;
			}

			if (Config.isDebug) {
				Log.i(TAG, "customerInit url =" + url + "  ;customerInit params =" + params.getBody());
			}

			getClient().postJson(url,params, new CustomerInitCallback(this, callback));
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void agentInfo(String appName, String docId, String method,
			String notification, String id, boolean isRedirect,
			String createAgent, String preUrl, JSONObject sessionLog,
			String strCustomData, ApiCallback callback) {

		try {
			if (TextUtils.isEmpty(docId) || TextUtils.isEmpty(appName)
					|| TextUtils.isEmpty(method)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			String url = buildUrl(appName, Config.ApiPath.agentInfo);
			RequestParams params = buildSignedRequest(method, docId, createAgent);
			if (isRedirect) {
				params.putString("redirect", "true");
			}
			if (!TextUtils.isEmpty(notification)) {
				params.putString("agent_id", notification);
			}
			if (!TextUtils.isEmpty(id)) {
				params.putString("group_id", id);
			}
			if (!TextUtils.isEmpty(strCustomData)) {
				params.putString("menu_id", strCustomData);
			}
			if (!TextUtils.isEmpty(preUrl)) {
				params.putString("pre_session_id", preUrl);
			}
			// queue_mode is always sent, no matter which optional fields were given.
			params.putString("queue_mode", "cannel_mark");
			if (sessionLog != null) {
				// Only "&" is escaped in the session log; the rest is left to RequestParams.
				params.putString("pre_session_log",
						sessionLog.toString().replaceAll("&", "%26"));
			}

			if (Config.isDebug) {
				Log.i(TAG, "agentInfo url =" + url + ";params =" + params.getParams().toString());
			}

			getClient().post(url, params, new AgentInfoCallback(this, callback));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void getTicketReplies(String appName, String appToken, String method,
			String notification, int page, int size, ApiCallback callback) {
		try {
			if (TextUtils.isEmpty(appName) || TextUtils.isEmpty(appToken)
					|| TextUtils.isEmpty(method)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			HashMap params = buildSignedMap(method, appToken, notification);
			// Zero or negative page and size values leave the parameter out, so the server default
			// applies.
			if (page > 0) {
				params.put("page", String.valueOf(page));
			}
			if (size > 0) {
				params.put("per_page", String.valueOf(size));
			}
			// appToken is used both as the signing token inside params and as the secret for the
			// URL sign.
			String url = buildSignedUrl(params, appName, appToken,
					Config.ApiPath.ticketReplies);
			if (Config.isDebug) {
				Log.i(TAG, "getTicketReplies url ="+url);
			}
			getClient().get(url, new TicketRepliesCallback(this, callback));

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void hasSurvey(String appName, String docId, String method,
			String notification, String id, String context,
			String createAgent, ApiCallback callback) {
		try {
			if (TextUtils.isEmpty(appName) || TextUtils.isEmpty(docId)
					|| TextUtils.isEmpty(method)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			String url = buildUrl(appName, Config.ApiPath.hasSurvey);
			RequestParams params = buildSignedRequest(method, docId,
					context);

			params.putString("agent_id", notification);
			params.putString("customer_id", id);
			params.putString("im_sub_session_id", createAgent);

			if (Config.isDebug) {
				Log.i(TAG, "hasSurvey url =" + url + "   hasSurvey params ="+ params.getParams());
			}

			getClient().post(url, params, new HasSurveyCallback(this, callback));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void imSurvey(String appName, String docId, String method,
			String notification, String id, ApiCallback callback) {
		try {
			if (TextUtils.isEmpty(docId) || TextUtils.isEmpty(appName)
					|| TextUtils.isEmpty(method)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			String url = buildUrl(appName, Config.ApiPath.imSurvey);
			RequestParams params = buildSignedRequest(method, docId,
					notification);
			params.putString("im_sub_session_id", id);

			if (Config.isDebug) {
				Log.i(TAG, "im_survey_new url =" + url + "; params = " + params.getParams().toString());
			}

			getClient().post(url, params, new ImSurveyCallback(this, callback));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void putSurveyVote(String appName, String docId, String method,
			String notification, String id, String context,
			String createAgent, String customData, String strCustomData,
			String strTagData, String tags, ApiCallback callback) {
		try {
			if (TextUtils.isEmpty(docId) || TextUtils.isEmpty(appName)
					|| TextUtils.isEmpty(method)
					|| TextUtils.isEmpty(notification) || TextUtils.isEmpty(id)
					|| TextUtils.isEmpty(context)
					|| TextUtils.isEmpty(customData)
					|| TextUtils.isEmpty(strCustomData)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			String url = buildUrl(appName, Config.ApiPath.surveyVote);
			RequestParams params = buildSignedRequest(method, docId,
					createAgent);
			params.putString("agent_id", notification);
			params.putString("customer_id", id);
			params.putString("option_id", context);
			params.putString("im_sub_session_id", customData);
			params.putString("show_type", strCustomData);
			if (!TextUtils.isEmpty(strTagData)) {
				params.putString("survey_remark", strTagData);
			}
			if (!TextUtils.isEmpty(tags)) {
				params.putString("tags", tags);
			}

			if (Config.isDebug) {
				Log.i(TAG, "putSurveyVote url =" + url + "  :params = "
						+ params.getParams());
			}

			getClient().post(url, params, new PutSurveyVoteCallback(this, callback));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void traceInit(String docId, String method, String notification,
			String fromURL, ApiCallback callback) {
		try {
			if (TextUtils.isEmpty(docId) || TextUtils.isEmpty(method)
					|| TextUtils.isEmpty(notification)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			// The argument order here differs from getTicketReplies: notification is the sdk token
			// and method is both the signing key and the URL secret. docId is the host.
			HashMap params = buildSignedMap(notification, method, fromURL);
			String url = buildSignedUrl(params, docId, method,
					Config.ApiPath.traceInit);
			if (Config.isDebug) {
				Log.i(TAG, "traceInit url =" + url);
			}
			getClient().get(url, new TraceInitCallback(this, callback));

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void v4Messages(String appName, String docId, String method,
			String notification, String messages, ApiCallback callback) {
		try {
			if (TextUtils.isEmpty(appName) || TextUtils.isEmpty(docId)
					|| TextUtils.isEmpty(method)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			String url = buildUrl(appName, Config.ApiPath.v4Messages);
			RequestParams params = buildSignedRequest(method, docId,
					notification);
			if (!TextUtils.isEmpty(messages)) {
				params.putString("more_marking", messages);
			}
			// Every v4Messages call is sent in "reconnected" mode.
			params.putString("mode", "reconnected");

			if (Config.isDebug) {
				Log.i(TAG, "v4Messages url =" + url + ";  v4Messages  params =" + params.getParams().toString());
			}

			getClient().post(url, params, new V4MessagesCallback(this, callback, url));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void putReplies(String appName, String docId, String method,
			String notification, String id, String context,
			ApiCallback callback) {
		try {
			if (TextUtils.isEmpty(appName) || TextUtils.isEmpty(docId)
					|| TextUtils.isEmpty(method)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			String url = buildUrl(appName, Config.ApiPath.ticketReplies);
			RequestParams params = buildSignedRequest(method, docId,
					notification);
			params.putString("platform", "Android");
			params.putString("content", id);
			params.putString("message_id", context);
			if (Config.isDebug) {
				Log.i(TAG, "putReplies url =" + url + ",  putReplies params =" + params.getParams());
			}
			getClient().post(url, params, new PutRepliesCallback(this, callback));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void putIMReplies(String appName, String docId, String method,
			String notification, String id, String context, String createAgent,
			String customData, String strCustomData, String strTagData,
			ApiCallback callback) {
		try {
			if (TextUtils.isEmpty(appName) || TextUtils.isEmpty(docId)
					|| TextUtils.isEmpty(method)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			String url = buildUrl(appName, Config.ApiPath.imReplies);
			RequestParams params = buildSignedRequest(method, docId,
					notification);

			params.putString("content", id);
			params.putString("message_id", context);
			if (!TextUtils.isEmpty(createAgent)) {
				params.putString("msg_type", createAgent);
			}
			if (!TextUtils.isEmpty(customData)) {
				params.putString("agent_id", customData);
			}
			if (!TextUtils.isEmpty(strCustomData)) {
				params.putString("group_id", strCustomData);
			}
			if (!TextUtils.isEmpty(strTagData)) {
				params.putString("menu_id", strTagData);
			}

			if (Config.isDebug) {
				Log.i(TAG, "putIMReplies url =" + url + ",  putIMReplies params =" + params.getParams());
			}

			getClient().post(url, params, new PutIMRepliesCallback(this, callback));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void listArticles(String appName, String appToken,
			String strCustomData, ApiCallback callback) {
		try {
			if (TextUtils.isEmpty(appName) || TextUtils.isEmpty(appToken)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			HashMap params = new HashMap();
			if (!TextUtils.isEmpty(strCustomData)) {
				params.put("app_id", strCustomData);
			}
			String url = buildSignedUrl(params, appName, appToken,
					Config.ApiPath.articleList);
			if (Config.isDebug) {
				Log.i(TAG, "listArticlesJsonAPi url =" + url);
			}
			getClient().get(url, new ListArticlesCallback(this, callback));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void getUploadToken(String appName, String appToken, String method,
			String notification, String key, ApiCallback callback) {
		if (!TextUtils.isEmpty(appToken) && !TextUtils.isEmpty(appName)
				&& !TextUtils.isEmpty(notification)
				&& !TextUtils.isEmpty(method)) {
			HashMap params = buildSignedMap(method, appToken, notification);
			params.put("oss_marking", "sdk.upload");
			params.put("key", key);
			String url = buildSignedUrl(params, appName, appToken,
					Config.ApiPath.uploadToken);
			if (Config.isDebug) {
				Log.i(TAG, "url =" + url);
			}
			getClient().get(url, new UploadTokenCallback(this, callback));
		} else if (callback != null) {
			callback.onFail("Parameter error");
		}
	}

	public void articlesJsonById(String appName, String appToken, int strMode,
			String strCustomData, ApiCallback callback) {
		try {
			if (TextUtils.isEmpty(appName) || TextUtils.isEmpty(appToken)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			HashMap params = new HashMap();
			if (!TextUtils.isEmpty(strCustomData)) {
				params.put("app_id", strCustomData);
			}
			String url = buildSignedUrl(params, appName, appToken,
					Config.ApiPath.articleDetail+ strMode + ".json");
			if (Config.isDebug) {
				Log.i(TAG, "articlesJsonById url =" + url);
			}
			getClient().get(url, new ArticleJsonCallback(this, callback));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void messageSave(String appName, String appToken, String docId,
			String method, String notification, String id, String context,
			String strCustomData, String strBody, String statu,
			String createAgent, long fromId, int searchText, String topUrl,
			String bottomUrl, int nickName, String customData, String callback,
			ApiCallback strCustomData3) {
		try {
			if (TextUtils.isEmpty(appName) || TextUtils.isEmpty(appToken)
					|| TextUtils.isEmpty(docId)) {
				if (strCustomData3 != null) {
					strCustomData3.onFail("Parameter error");
				}
				return;
			}

			String url;
			RequestParams params;
			try {
				url = buildUrl(appName, Config.ApiPath.messageSave);
				params = new RequestParams();
				JSONObject bodyJson = SignUtil.buildMessageContent(strBody, statu,
						createAgent, fromId, context, searchText, topUrl, bottomUrl,
						callback);
				JSONObject signBody = SignUtil.buildMessageSaveBody(appToken, docId, method,
						notification, id, context, strCustomData, nickName,
						customData, bodyJson);
				params.setBody(signBody.toString());
			} catch (Exception e) {
				return;
			}

			if (Config.isDebug) {
				Log.i(TAG, "messageSave url =" + url + ";  messageSave  params =" + params.getBody());
			}

			getClient().postJson(url, params, new MessageSaveCallback(this, strCustomData3));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void queueMessageSave(String appName, String docId, String method,
			String notification, String id, String context, String strCustomData, String strTagData,
			long fromId, int searchText, String topUrl,
			String bottomUrl, ApiCallback callback) {
		try {
			if (TextUtils.isEmpty(appName) || TextUtils.isEmpty(docId)
					|| TextUtils.isEmpty(method)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			String url;
			RequestParams params;
			try {
				url = buildUrl(appName, Config.ApiPath.queueMessageSave);
				params = new RequestParams();
				JSONObject bodyJson = SignUtil.buildQueueMessageContent(context, strCustomData,
						strTagData, fromId, searchText, topUrl, bottomUrl);
				JSONObject signBody = SignUtil.buildQueueMessageBody(docId, method, notification, id, bodyJson);
				params.setBody(signBody.toString());
			} catch (Exception e) {
				return;
			}

			if (Config.isDebug) {
				Log.i(TAG, "queueMessageSave url =" + url + ";  queueMessageSave  params =" + params.getBody());
			}

			getClient().postJson(url, params, new QueueMessageSaveCallback(this, callback));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void getWithListener(String url, String app, String userId,
			ResponseListener listener) {
		try {
			// The header signature here comes from CryptoUtil.encode(app), not from the
			// signed-parameter scheme used elsewhere.
			String sign = CryptoUtil.encode(app);

			getClient().fetch(url, sign, userId, listener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void putCustomerOrders(String appName, String appToken,
			String method, String notification, JSONObject order,
			ApiCallback callback) {
		try {
			if (TextUtils.isEmpty(appName) || TextUtils.isEmpty(appToken)
					|| TextUtils.isEmpty(method)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			String url;
			RequestParams params;
			try {
				HashMap signParams = buildSignedMap(method, appToken,
						notification);
				// The URL carries a signed query and the JSON body is built on its own, so the two
				// signatures are independent of each other.
				url = buildSignedUrl(signParams, appName, appToken,
						Config.ApiPath.customerOrders);

				params = new RequestParams();
				JSONObject signBody = SignUtil.buildOrdersBody(appToken,
						method, notification, order);
				params.setBody(signBody.toString());
			} catch (Exception e) {
				return;
			}

			if (Config.isDebug) {
				Log.i(TAG, "putCustomerOrders url ="+url+";  putCustomerOrders  params ="+params.getBody());
			}
			getClient().postJson(url, params, new PutCustomerOrdersCallback(this, callback));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void putBehaviorTraces(String appName, String appToken,
			String method, String notification, JSONObject traces,
			ApiCallback callback) {
		try {
			if (TextUtils.isEmpty(appName) || TextUtils.isEmpty(appToken)
					|| TextUtils.isEmpty(method)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			String url;
			RequestParams params;
			try {
				HashMap signParams = buildSignedMap(method, appToken,
						notification);
				url = buildSignedUrl(signParams, appName, appToken,
						Config.ApiPath.behaviorTraces);

				params = new RequestParams();
				JSONObject signBody = SignUtil.buildTracesBody(appToken,
						method, notification, traces);
				params.setBody(signBody.toString());
			} catch (Exception e) {
				return;
			}

            if (Config.isDebug) {
                Log.i(TAG, "putBehaviorTraces url =" + url + ";  putBehaviorTraces  params =" + params.getBody());
            }

			getClient().postJson(url, params, new PutBehaviorTracesCallback(this, callback));
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void presessionInfo(String appName, String appToken,
			String strCustomData, String strBody, String createAgent,
			boolean strTxt, String strAudio, ApiCallback callback) {
		try {
			if (TextUtils.isEmpty(appToken) || TextUtils.isEmpty(appName)
					|| TextUtils.isEmpty(strCustomData)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			String url = buildUrl(appName, Config.ApiPath.presessionInfo);
			RequestParams params = buildSignedRequest(strCustomData, appToken,
					strAudio);
			if (strTxt) {
				params.putString("redirect", "true");
			}
			if (!TextUtils.isEmpty(strBody)) {
				params.putString("agent_id", strBody);
			}
			if (!TextUtils.isEmpty(createAgent)) {
				params.putString("group_id", createAgent);
			}

			params.putString("platform", "android");

			if (Config.isDebug) {
				Log.i(TAG, "presessioninfo url ="+url+"; params = "+params.getParams().toString());
			}
			getClient().post(url, params, new PresessionInfoCallback(this, callback));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void robotInit(Context context, String appName, String docId,
			String method, String notification, Map prams,
			Map appRegisterMap, Map sessionMap, String postUrl, String type,
			String strCustomData, String robotData, ApiCallback callback) {

		try {
			if (TextUtils.isEmpty(appName) || TextUtils.isEmpty(docId)
					|| TextUtils.isEmpty(method)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			Map customerInfoMap;
			if (prams == null || prams.isEmpty()) {
				customerInfoMap = new HashMap();;
			} else {
				customerInfoMap = prams;
			}
			customerInfoMap.put("sdk_token", method);
			if (TextUtils.isEmpty(notification)) {
				customerInfoMap.put("primary_key", "sdk_token");
			} else {
				customerInfoMap.put("primary_key", "customer_token");
			}
			customerInfoMap.put("customer_token", notification);

			RequestParams params;
			String url;
			try {
				// robot endpoints are appended directly to the given robot base url
				url = strCustomData + Config.ApiPath.robotInit;
				params = new RequestParams();
				long timestamp = System.currentTimeMillis();
				long nonce = System.currentTimeMillis()
						* SignUtil.randomFactor();
				String echostr = UUID.randomUUID().toString();
				JSONObject signBody = SignUtil.buildRobotInitBody(SignUtil
						.buildCustomerInfo(customerInfoMap, appRegisterMap, sessionMap),
						robotData, SignUtil.buildDeviceInfo(context, type),
						String.valueOf(nonce), String.valueOf(timestamp),
						echostr, method, Config.sdkVersion,
						CryptoUtil.getSignature(docId, method,
								timestamp, nonce), postUrl);
				params.setBody(signBody.toString());
			} catch (Exception e) {
				return;
			}

			if (Config.isDebug) {
				Log.i(TAG, "robotInit url =" + url + ";  robotInit  params =" + params.getBody());
			}

			getClient().postJson(url, params, new RobotInitCallback(this, callback, url));
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void robotMessage(String appName, String docId, String method,
			String notification, String strNotification, String strBody,
			int statu, String createAgent, String topUrl, String bottomUrl,
			long fromId, int strCustomData, String nickName,
			String customData, String robot, ApiCallback callback) {
		try {
			if (TextUtils.isEmpty(appName) || TextUtils.isEmpty(docId)
					|| TextUtils.isEmpty(method)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			String url;
			RequestParams params;
			try {
				// strNotification is the robot base URL; a null value gives a URL starting with
				// "null".
				url = strNotification + Config.ApiPath.robotMessage;
				params = new RequestParams();
				JSONObject bodyJson = SignUtil.buildMessageContent(createAgent, topUrl,
						bottomUrl, fromId, "", strCustomData, nickName, customData,
						robot);
				JSONObject signBody = SignUtil.buildRobotBody(docId, method, notification,
						strBody, statu, bodyJson);
				params.setBody(signBody.toString());
			} catch (Exception e) {
				return;
			}

			if (Config.isDebug) {
				Log.i(TAG, "robotMessage url =" + url + ";  robotMessage  params =" + params.getBody());
			}

			getClient().postJson(url, params, new RobotMessageCallback(this, callback, url));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void robothit(String appName, String docId, String method,
			String notification, String strNotification, String strBody,
			int statu, int createAgent, String fromId, int strCustomData,
			int topUrl, ApiCallback callback) {
		try {
			if (TextUtils.isEmpty(appName) || TextUtils.isEmpty(docId)
					|| TextUtils.isEmpty(method)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			String url = strNotification + Config.ApiPath.robotHit;
			RequestParams params = buildSignedRequest(method, docId,
					notification);
			// Integer fields go in through putInt. Zero is still sent, not left out.
			params.putInt("session_id", statu);
			params.putInt("log_id", createAgent);
			params.putString("question", fromId);
			params.putInt("question_id", strCustomData);
			params.putInt("query_type", topUrl);
			params.putString("message_id", strBody);

			if (Config.isDebug) {
				Log.i(TAG, "robothit url =" + url + ";  robothit  params =" + params.getParams());
			}

			getClient().post(url, params, new RobotHitCallback(this, callback, url));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void robotTips(String appName, String docId, String method,
			String notification, String strNotification, String strBody,
			int statu, String createAgent, ApiCallback callback) {
		try {
			if (TextUtils.isEmpty(appName) || TextUtils.isEmpty(docId)
					|| TextUtils.isEmpty(method)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			String url;
			RequestParams params;
			try {
				url = strNotification + Config.ApiPath.robotTips;
				params = new RequestParams();
				// The tip request always sends a "message"-type text body built from createAgent.
				JSONObject bodyJson = SignUtil.buildTextContent("message", createAgent, "");
				JSONObject signBody = SignUtil.buildRobotBody(docId, method, notification,
						strBody, statu, bodyJson);
				params.setBody(signBody.toString());
			} catch (Exception e) {
				return;
			}

			if (Config.isDebug) {
				Log.i(TAG, "robotTips url =" + url + ";  robotTips  params =" + params.getBody());
			}

			getClient().postJson(url, params, new RobotTipsCallback(this, callback, url));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void robotSessionSurvey(String appName, String docId, String method,
			String notification, String strNotification, int strBody,
			int statu, String createAgent, ApiCallback callback) {
		try {
			if (TextUtils.isEmpty(appName) || TextUtils.isEmpty(docId)
					|| TextUtils.isEmpty(method)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			String url = strNotification + Config.ApiPath.robotSessionSurvey;
			RequestParams params = buildSignedRequest(method, docId,
					notification);
			params.putInt("session_id", strBody);
			params.putInt("option_id", statu);
			params.putString("remark", createAgent);

			if (Config.isDebug) {
				Log.i(TAG, "robotSessionSurvey url =" + url + ";  robotSessionSurvey  params =" + params.getParams());
			}

			getClient().post(url, params, new RobotSessionSurveyCallback(this, callback, url));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void robotAnswerSurvey(String appName, String docId, String method,
			String notification, String topUrl, int bottomUrl, int nickName,
			String customData, ApiCallback callback) {
		try {
			if (TextUtils.isEmpty(appName) || TextUtils.isEmpty(docId)
					|| TextUtils.isEmpty(method)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			// topUrl is the robot base URL for this call.
			String url = topUrl + Config.ApiPath.robotAnswerSurvey;
			RequestParams params = buildSignedRequest(method, docId,
					notification);
			params.putInt("log_id", nickName);
			params.putString("option_id", customData);
			params.putInt("session_id", bottomUrl);

           if(Config.isDebug){
               Log.i(TAG, "robotAnswerSurvey url =" + url + ";  robotAnswerSurvey  params =" + params.getParams());
           }

			getClient().post(url, params, new RobotAnswerSurveyCallback(this, callback, url));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void robotflow(String appName, String docId, String method,
			String notification, String id, String bottomUrl, int nickName,
			int strCustomData, int strTagData, String customData,
			ApiCallback callback) {
		try {
			if (TextUtils.isEmpty(appName) || TextUtils.isEmpty(docId)
					|| TextUtils.isEmpty(method)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			// id is the robot base URL here. bottomUrl is sent as message_id.
			String url = id + Config.ApiPath.robotFlow;
			RequestParams params = buildSignedRequest(method, docId,
					notification);
			params.putInt("session_id", nickName);
			params.putInt("log_id", strCustomData);
			params.putInt("flow_id", strTagData);
			params.putString("flow_content", customData);
			params.putString("message_id", bottomUrl);

            if (Config.isDebug) {
                Log.i(TAG, "robotflow url =" + url + ";  robotflow  params =" + params.getParams());
            }

			getClient().post(url, params, new RobotFlowCallback(this, callback, url));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void robotSessionHasSurvey(String appName, String docId,
			String method, String notification, String topUrl, int bottomUrl,
			ApiCallback callback) {
		try {
			if (TextUtils.isEmpty(appName) || TextUtils.isEmpty(docId)
					|| TextUtils.isEmpty(method)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			// topUrl is the robot base URL; bottomUrl is the session id.
			String url = topUrl + Config.ApiPath.robotSessionHasSurvey;
			RequestParams params = buildSignedRequest(method, docId,
					notification);
			params.putInt("session_id", bottomUrl);

            if (Config.isDebug) {
                Log.i(TAG, "robotSessionHasSurvey url =" + url + ";  robotSessionHasSurvey  params =" + params.getParams());
            }

			getClient().post(url, params, new RobotSessionHasSurveyCallback(this, callback, url));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void searchArticles(String appName, String appToken, String strCustomData,
			String strTagData, ApiCallback statu) {

		try {
			if (TextUtils.isEmpty(appName) || TextUtils.isEmpty(appToken)) {
				if (statu != null) {
					statu.onFail("Parameter error");
				}
				return;
			}
			// The argument order here is (query, host, token, app id).
			String url = buildSearchUrl(strCustomData, appName, appToken,
					strTagData);
			if (Config.isDebug) {
				Log.i(TAG, "articlesSearchJsonAPi url =" + url);
			}

			// A failed URL build, such as a null query, fails like a parameter error.
			if (TextUtils.isEmpty(url)) {
				if (statu != null) {
					statu.onFail("Parameter error");
				}
				return;
			}
			getClient().get(url, new ArticleSearchCallback(this, statu));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String buildSearchUrl(String strCustomData, String strBody,
			String statu, String strTagData) {
		StringBuilder url = new StringBuilder();
		try {
			if (TextUtils.isEmpty(strTagData)) {
				// The signed text uses the raw, unencoded query, while the URL carries the encoded
				// form. Both must stay that way for the sign to match.
				String signParams = "q=" + strCustomData + "&" + statu;
				if (!isHttps(strBody)) {
					url.append(Config.schemePrefix).append(strBody)
					.append(Config.ApiPath.articleSearch)
					.append("?q=")
					.append(URLEncoder.encode(strCustomData, "UTF-8"))
					.append("&sign=").append(CryptoUtil.sign(signParams));
				}else {
					url.append(strBody).append(Config.ApiPath.articleSearch)
					.append("?q=")
					.append(URLEncoder.encode(strCustomData, "UTF-8"))
					.append("&sign=").append(CryptoUtil.sign(signParams));
				}
			} else {
				// Here app_id sits between q and the token in the signed text and is appended to
				// the URL without encoding.
				String signParams = "q=" + strCustomData + "&app_id="+ strTagData + "&" + statu;
				if (!isHttps(strBody)) {
					url.append(Config.schemePrefix).append(strBody)
					.append(Config.ApiPath.articleSearch)
					.append("?q=")
					.append(URLEncoder.encode(strCustomData, "UTF-8"))
					.append("&app_id=").append(strTagData).append("&sign=")
					.append(CryptoUtil.sign(signParams));
				}else {
					url.append(strBody).append(Config.ApiPath.articleSearch)
					.append("?q=")
					.append(URLEncoder.encode(strCustomData, "UTF-8"))
					.append("&app_id=").append(strTagData).append("&sign=")
					.append(CryptoUtil.sign(signParams));
				}
			}
			return url.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * getClient() runs first, so calling release() on an already released instance builds a fresh
	 * client only to shut it down.
	 */
	public synchronized void release(){
		getClient().shutdown();
		httpClient = null;
	}

	/**
	 * The client is created lazily and rebuilt after release(). It and release() hold the
	 * instance's lock, so concurrent callers share one client.
	 */
	public final synchronized HttpClient getClient() {
		if (httpClient == null) {
			 HttpClientConfig clientConfig = new HttpClientConfig();
			 clientConfig.init();
			 httpClient = new HttpClient(clientConfig);
		}
	     return httpClient;
	}

	/**
	 * The method argument is used as the secret for the outer "sign" query value. It is separate
	 * from the per-request signature field already in params.
	 */
	public final String buildSignedUrl(HashMap params, String docIdName,
			String method, String postUrl) {
		StringBuilder sb = new StringBuilder();
		if (!isHttps(docIdName)) {
			sb.append(Config.schemePrefix).append(docIdName).append(postUrl);
		}else {
			sb.append(docIdName).append(postUrl);
		}
		sb.append(buildSignQuery(params, method));
		return sb.toString();
	}

	public final String buildUrl(String docIdName, String postUrl) {
		StringBuilder sb = new StringBuilder();
		if (!isHttps(docIdName)) {
			sb.append(Config.schemePrefix).append(docIdName).append(postUrl);
		}else {
			sb.append(docIdName).append(postUrl);
		}
		return sb.toString();
	}

	/**
	 * The first argument becomes both sdk_token and the signing token, and the second is the key
	 * the signature is made with. A non-empty third argument is sent as app_id. Callers pass their
	 * own parameters in different slots, so check the argument order at each call.
	 */
	public final RequestParams buildSignedRequest(String appToken,
			String docIdName, String method) {

		RequestParams params = new RequestParams();
		long timestamp = System.currentTimeMillis();
		// The nonce is the current millisecond time multiplied by SignUtil.randomFactor(). The
		// product is a long, so a large factor wraps around silently rather than throwing.
		long nonce = System.currentTimeMillis() * SignUtil.randomFactor();

		String echostr = UUID.randomUUID().toString();

		params.putString("nonce", String.valueOf(nonce));
		params.putString("timestamp", String.valueOf(timestamp));
		params.putString("sdk_token", appToken);
		params.putString("echostr", echostr);
		params.putString("sdk_version", Config.sdkVersion);
		params.putString("platform_name", "android");
		params.putString("platform", "android");
		params.putString("language", LanguageUtil.getLanguage());
		if (!TextUtils.isEmpty(method)) {
			params.putString("app_id", method);
		}
		// The timestamp and nonce passed to the signature must be the exact values put into
		// "timestamp" and "nonce" above. Reading the clock again here would make the server reject
		// the signature.
		String signature = CryptoUtil.getSignature(docIdName, appToken,
				timestamp, nonce);

		params.putString("signature", signature);

		return params;
	}

	/**
	 * The entries are all Strings because buildSignQuery casts each value to String.
	 */
	public final HashMap buildSignedMap(String appToken, String docIdName,
			String method) {

		HashMap params = new HashMap();
		long timestamp = System.currentTimeMillis();
		// This does the same as buildSignedRequest but fills a plain map. That lets buildSignQuery
		// sign the fields again into the URL for GET requests.
		long nonce = System.currentTimeMillis() * SignUtil.randomFactor();

		String echostr = UUID.randomUUID().toString();

		params.put("nonce", String.valueOf(nonce));
		params.put("timestamp", String.valueOf(timestamp));
		params.put("sdk_token", appToken);
		params.put("echostr", echostr);
		params.put("sdk_version", Config.sdkVersion);
		params.put("platform_name", "android");
		params.put("platform", "android");
		params.put("language", LanguageUtil.getLanguage());
		if (!TextUtils.isEmpty(method)) {
			params.put("app_id", method);
		}
		String signature = CryptoUtil.getSignature(docIdName, appToken,
				timestamp, nonce);

		params.put("signature", signature);

		return params;

	}

	// Sorted, URL-encoded query string followed by a signature over it and the secret.
	public final String buildSignQuery(Map query, String secret) {
		StringBuilder sb = new StringBuilder();
		if (query != null && !query.isEmpty()) {
			// The array is sized from query.size() and then filled from the key set, so the map
			// must not change while this runs.
			String[] qf = new String[query.size()];
			Iterator iterator = query.keySet().iterator();
			int i = 0;
			while (iterator.hasNext()) {
				qf[i] = (String) iterator.next();
				i++;
			}
			// The server must get the same key order, so the sort has to happen before the pairs
			// are joined. Any change to SortByKeyComparator changes every signature built here.
			Arrays.sort(qf, new SortByKeyComparator(this));

			if (qf.length > 0) {
				try {
					for (int j = 0; j < qf.length; j++) {

						// Keys whose value is null or empty are left out of both the query and the
						// signature. Values are cast to String, so a map holding any other value
						// type throws ClassCastException here.
						if (!TextUtils.isEmpty((CharSequence) query.get(qf[j]))) {
							sb.append(qf[j]).append("=")
									.append(URLEncoder.encode((String) query.get(qf[j]), "UTF-8"))
									.append("&");
						}

					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
		}
		// The signature covers only the sorted, non-empty pairs, each ending in "&", with the
		// secret appended after the last "&". The secret itself never goes into the URL. With
		// {b:"2", a:"1"} and secret "s", the signed text is "a=1&b=2&s" and the query is
		// "?a=1&b=2&sign=...".
		String signStr = sb.toString() + secret;
		// The "?" is inserted only after signStr has been taken, so it is never part of the signed
		// text. With no non-empty values the result is just "?sign=" plus a signature over the
		// secret alone.
		return sb.insert(0, "?").append("sign=")
				.append(CryptoUtil.sign(signStr)).toString();
	}
	
	 public final boolean isHttps(String docIdName){
	    	// Null or empty input counts as not https, so a scheme prefix is added to an empty
	    	// host.
	    	if (TextUtils.isEmpty(docIdName)) {
				return false;
			}
	    	if (docIdName.contains("https://")) {
				return true;
			}else {
				return false;
			}
	    }
	    
	   
}
