/*
 * Turns caller arguments into signed HTTP requests to a support service and its robot endpoints,
 * and hands every response to a per-endpoint callback object built with this instance and the
 * caller's ApiCallback. Most endpoint methods follow the same path: check the required strings and
 * report "Parameter error" through the callback, build the URL, build either form parameters
 * (buildSignedRequest), a signed query string (buildSignedMap then buildSignedUrl) or a JSON body
 * from SignUtil, log when Config.isDebug is set, and dispatch through getClient(). The only shared
 * state is the lazily created HttpClient, which getClient() and release() guard with the instance
 * lock; after release() the next call builds a fresh client. Exceptions thrown while building or
 * sending are caught and printed, and the callback is not told about them.
 */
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

/**
 * Callers normally go through getInstance(), but the constructor is public, so extra instances can
 * exist and each one then holds its own HttpClient.
 */
public class SupportApi {
	/**
	 * Declared volatile so that the double-checked lock in getInstance() lets other threads see a
	 * fully constructed object once the field is non-null.
	 */
	public static volatile SupportApi instance;
	/**
	 * Every debug log line in this class uses this tag. The field is public, static and not final,
	 * so it can be reassigned, and getTag() returns whatever value it holds at call time.
	 */
	public static String TAG = "supportsdk";
	/**
	 * Null until the first getClient() call and again after release(); the methods here read and
	 * write it only through those two synchronized methods.
	 */
	public HttpClient httpClient = null;
	
	public SupportApi() {
		// Builds the client eagerly, so the first request does not pay for creating it.
		getClient();
	}
	
	public static String getTag(){
		return TAG;
	}

	public static SupportApi getInstance() {
		// The first check skips the lock once the instance exists. The second check, made inside
		// the lock, stops two threads that both saw null from each creating an instance.
		if (instance == null) {
			synchronized (SupportApi.class) {
				if (instance == null) {
					instance = new SupportApi();
				}
			}
		}
		return instance;
	}

	/**
	 * Sends a form POST to the push-status path. host, appKey, sdkToken and deviceToken are
	 * required, while an empty appId is simply left out of the signed parameters.
	 */
	public void sdkPushStatus(String host, String appKey, String sdkToken,
			String status, String deviceToken, String appId,
			ApiCallback callback) {
		try {
			// status is not required and may be sent as null or empty.
			if (TextUtils.isEmpty(host) || TextUtils.isEmpty(appKey)
					|| TextUtils.isEmpty(sdkToken)
					|| TextUtils.isEmpty(deviceToken)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			String url = buildUrl(host, Config.ApiPath.pushStatus);
			RequestParams params = buildSignedRequest(sdkToken, appKey,
					appId);
			params.putString("status", status);
			params.putString("device_token", deviceToken);

			if (Config.isDebug) {
				Log.i(TAG, "sdkPushStatus url =" + url + " ;sdkPushStatus params =" + params.getParams());
			}

			// The caller's callback reaches its result only through SdkPushStatusCallback; if
			// anything above throws, the catch below prints the stack trace and the callback never
			// fires.
			getClient().post(url, params, new SdkPushStatusCallback(this, callback));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Unlike most methods here, quitQueue also rejects an empty appId, because the request is
	 * meant to name an app.
	 */
	public void quitQueue(String host, String appKey, String sdkToken,
			String appId, String mode, ApiCallback callback) {
		try {
			if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(host)
					|| TextUtils.isEmpty(sdkToken)
					|| TextUtils.isEmpty(appId)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			String url = buildUrl(host, Config.ApiPath.quitQueue);
			RequestParams params = buildSignedRequest(sdkToken, appKey,
					appId);
			// An empty mode falls back to the "mark" mode. Otherwise the caller's value is sent
			// as the mode.
			if (TextUtils.isEmpty(mode)) {
				params.putString("mode", "mark");
			} else {
				params.putString("mode", mode);
			}

			if (Config.isDebug) {
				Log.i(TAG, "quitQueue url =" + url + ";  quitQueue params =" + params.getParams());
			}

			getClient().post(url, params, new QuitQueueCallback(this, callback));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Only host, appKey and sdkToken are checked; jid goes into the form as given, even when it is
	 * null or empty.
	 */
	public void getIMStatus(String host, String appKey, String sdkToken,
			String jid, String appId, ApiCallback callback) {
		try {
			if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(host)
					|| TextUtils.isEmpty(sdkToken)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			String url = buildUrl(host, Config.ApiPath.imStatus);
			RequestParams params = buildSignedRequest(sdkToken, appKey,
					appId);
			params.putString("jid", jid);

			if (Config.isDebug) {
				Log.i(TAG, "getIMstatus url =" + url + "  :params = "
						+ params.getParams());
			}

			getClient().post(url, params, new ImStatusCallback(this, callback));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Unlike the form-based calls, this builds a JSON body whose own fields carry the nonce,
	 * timestamp, echostr and signature, and sends it with postJson.
	 */
	public void customerInit(Context context, String host, String appKey,
			String sdkToken, String customerToken, Map customerInfo,
			Map appRegisterMap, Map sessionMap, String appId, String type,
			ApiCallback callback) {

		try {
			if (TextUtils.isEmpty(host) || TextUtils.isEmpty(appKey)
					|| TextUtils.isEmpty(sdkToken)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			Map customerInfoMap;
			// A null or empty caller map is replaced with a new HashMap, which leaves the caller's
			// map untouched. A non-empty caller map is written to directly, so the sdk_token,
			// primary_key and customer_token entries stay in it after the call.
			if (customerInfo == null || customerInfo.isEmpty()) {
				customerInfoMap = new HashMap();;
			} else {
				customerInfoMap = customerInfo;
			}
			customerInfoMap.put("sdk_token", sdkToken);
			// primary_key records which token identifies the customer. For example, customerToken
			// "" gives primary_key "sdk_token", while "abc" gives primary_key "customer_token".
			// customer_token is stored in both cases, even when it is empty.
			if (TextUtils.isEmpty(customerToken)) {
				customerInfoMap.put("primary_key", "sdk_token");
			} else {
				customerInfoMap.put("primary_key", "customer_token");
			}
			customerInfoMap.put("customer_token", customerToken);

			RequestParams params;
			String url;
			try {
				url = buildUrl(host, Config.ApiPath.customerInit);
				params = new RequestParams();
				// The same timestamp and nonce values go into the body and into
				// CryptoUtil.getSignature, so the two stay consistent; nonce is the current time
				// in milliseconds multiplied by SignUtil.randomFactor().
				long timestamp = System.currentTimeMillis();
				long nonce = System.currentTimeMillis()
						* SignUtil.randomFactor();
				// A new random UUID per request, sent as echostr.
				String echostr = UUID.randomUUID().toString();
				JSONObject signBody = SignUtil.buildCustomerInitBody(SignUtil
						.buildCustomerInfo(customerInfoMap, appRegisterMap, sessionMap),
						SignUtil.buildDeviceInfo(context, type),
						String.valueOf(nonce), String.valueOf(timestamp),
						echostr, sdkToken, Config.sdkVersion,
						CryptoUtil.getSignature(appKey, sdkToken,
								timestamp, nonce), appId);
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

	/**
	 * Posts the agent request. agent_id, group_id, menu_id and pre_session_id are sent only when
	 * they are non-empty, and redirect is sent only when isRedirect is true.
	 */
	public void agentInfo(String host, String appKey, String sdkToken,
			String agentId, String groupId, boolean isRedirect,
			String appId, String preSessionId, JSONObject sessionLog,
			String menuId, ApiCallback callback) {

		try {
			if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(host)
					|| TextUtils.isEmpty(sdkToken)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			String url = buildUrl(host, Config.ApiPath.agentInfo);
			RequestParams params = buildSignedRequest(sdkToken, appKey, appId);
			if (isRedirect) {
				params.putString("redirect", "true");
			}
			if (!TextUtils.isEmpty(agentId)) {
				params.putString("agent_id", agentId);
			}
			if (!TextUtils.isEmpty(groupId)) {
				params.putString("group_id", groupId);
			}
			if (!TextUtils.isEmpty(menuId)) {
				params.putString("menu_id", menuId);
			}
			if (!TextUtils.isEmpty(preSessionId)) {
				params.putString("pre_session_id", preSessionId);
			}
			// Every agentInfo request carries this same fixed queue_mode value, whatever the
			// caller passes.
			params.putString("queue_mode", "cannel_mark");
			// Each "&" in the serialized session log becomes "%26" before it is stored. For
			// example, {"t":"a&b"} is sent as {"t":"a%26b"}.
			if (sessionLog != null) {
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

	/**
	 * Fetches ticket replies with a GET whose signed parameters travel in the query string rather
	 * than in a body.
	 */
	public void getTicketReplies(String host, String appKey, String sdkToken,
			String appId, int page, int size, ApiCallback callback) {
		try {
			if (TextUtils.isEmpty(host) || TextUtils.isEmpty(appKey)
					|| TextUtils.isEmpty(sdkToken)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			HashMap params = buildSignedMap(sdkToken, appKey, appId);
			// Non-positive values leave paging to the server. For example, page 0 and size 20 send
			// only per_page=20, while page 2 and size 0 send only page=2.
			if (page > 0) {
				params.put("page", String.valueOf(page));
			}
			if (size > 0) {
				params.put("per_page", String.valueOf(size));
			}
			// appKey is used both as the signing key inside params and as the secret for the
			// URL sign.
			String url = buildSignedUrl(params, host, appKey,
					Config.ApiPath.ticketReplies);
			if (Config.isDebug) {
				Log.i(TAG, "getTicketReplies url ="+url);
			}
			// get() receives only the URL, because every parameter, including the outer sign, is
			// already in the query string.
			getClient().get(url, new TicketRepliesCallback(this, callback));

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Posts a survey-existence check. agent_id, customer_id and im_sub_session_id are written even
	 * when they are null or empty, since only host, appKey and sdkToken are validated.
	 */
	public void hasSurvey(String host, String appKey, String sdkToken,
			String agentId, String customerId, String appId,
			String sessionId, ApiCallback callback) {
		try {
			if (TextUtils.isEmpty(host) || TextUtils.isEmpty(appKey)
					|| TextUtils.isEmpty(sdkToken)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			String url = buildUrl(host, Config.ApiPath.hasSurvey);
			RequestParams params = buildSignedRequest(sdkToken, appKey,
					appId);

			params.putString("agent_id", agentId);
			params.putString("customer_id", customerId);
			params.putString("im_sub_session_id", sessionId);

			if (Config.isDebug) {
				Log.i(TAG, "hasSurvey url =" + url + "   hasSurvey params ="+ params.getParams());
			}

			getClient().post(url, params, new HasSurveyCallback(this, callback));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Posts the survey request for one IM sub-session, identified by sessionId.
	 */
	public void imSurvey(String host, String appKey, String sdkToken,
			String appId, String sessionId, ApiCallback callback) {
		try {
			if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(host)
					|| TextUtils.isEmpty(sdkToken)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			String url = buildUrl(host, Config.ApiPath.imSurvey);
			RequestParams params = buildSignedRequest(sdkToken, appKey,
					appId);
			params.putString("im_sub_session_id", sessionId);

			if (Config.isDebug) {
				Log.i(TAG, "im_survey_new url =" + url + "; params = " + params.getParams().toString());
			}

			getClient().post(url, params, new ImSurveyCallback(this, callback));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The strictest validation in the class: eight arguments must be non-empty before a vote is
	 * sent, while remark and tags are optional and are sent only when present.
	 */
	public void putSurveyVote(String host, String appKey, String sdkToken,
			String agentId, String customerId, String optionId,
			String appId, String sessionId, String showType,
			String remark, String tags, ApiCallback callback) {
		try {
			if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(host)
					|| TextUtils.isEmpty(sdkToken)
					|| TextUtils.isEmpty(agentId) || TextUtils.isEmpty(customerId)
					|| TextUtils.isEmpty(optionId)
					|| TextUtils.isEmpty(sessionId)
					|| TextUtils.isEmpty(showType)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			String url = buildUrl(host, Config.ApiPath.surveyVote);
			RequestParams params = buildSignedRequest(sdkToken, appKey,
					appId);
			params.putString("agent_id", agentId);
			params.putString("customer_id", customerId);
			params.putString("option_id", optionId);
			params.putString("im_sub_session_id", sessionId);
			params.putString("show_type", showType);
			if (!TextUtils.isEmpty(remark)) {
				params.putString("survey_remark", remark);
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

	/**
	 * Sends a GET whose query contains only the fields from buildSignedMap plus the outer sign.
	 */
	public void traceInit(String host, String appKey, String sdkToken,
			String appId, ApiCallback callback) {
		try {
			if (TextUtils.isEmpty(host) || TextUtils.isEmpty(appKey)
					|| TextUtils.isEmpty(sdkToken)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			HashMap params = buildSignedMap(sdkToken, appKey, appId);
			String url = buildSignedUrl(params, host, appKey,
					Config.ApiPath.traceInit);
			if (Config.isDebug) {
				Log.i(TAG, "traceInit url =" + url);
			}
			getClient().get(url, new TraceInitCallback(this, callback));

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Every request sends mode "reconnected", and more_marking only when it is non-empty. The URL
	 * is passed to V4MessagesCallback as well.
	 */
	public void v4Messages(String host, String appKey, String sdkToken,
			String appId, String moreMarking, ApiCallback callback) {
		try {
			if (TextUtils.isEmpty(host) || TextUtils.isEmpty(appKey)
					|| TextUtils.isEmpty(sdkToken)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			String url = buildUrl(host, Config.ApiPath.v4Messages);
			RequestParams params = buildSignedRequest(sdkToken, appKey,
					appId);
			if (!TextUtils.isEmpty(moreMarking)) {
				params.putString("more_marking", moreMarking);
			}
			params.putString("mode", "reconnected");

			if (Config.isDebug) {
				Log.i(TAG, "v4Messages url =" + url + ";  v4Messages  params =" + params.getParams().toString());
			}

			getClient().post(url, params, new V4MessagesCallback(this, callback, url));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Posts a reply to the same ticketReplies path that getTicketReplies reads with a GET; the
	 * HTTP method decides which operation is performed.
	 */
	public void putReplies(String host, String appKey, String sdkToken,
			String appId, String content, String messageId,
			ApiCallback callback) {
		try {
			if (TextUtils.isEmpty(host) || TextUtils.isEmpty(appKey)
					|| TextUtils.isEmpty(sdkToken)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			String url = buildUrl(host, Config.ApiPath.ticketReplies);
			RequestParams params = buildSignedRequest(sdkToken, appKey,
					appId);
			// This platform entry is written after buildSignedRequest has already stored a
			// "platform" entry with the value "android".
			params.putString("platform", "Android");
			params.putString("content", content);
			params.putString("message_id", messageId);
			if (Config.isDebug) {
				Log.i(TAG, "putReplies url =" + url + ",  putReplies params =" + params.getParams());
			}
			getClient().post(url, params, new PutRepliesCallback(this, callback));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * content and message_id are always written. msg_type, agent_id, group_id and menu_id are
	 * written only when they are non-empty.
	 */
	public void putIMReplies(String host, String appKey, String sdkToken,
			String appId, String content, String messageId, String msgType,
			String agentId, String groupId, String menuId,
			ApiCallback callback) {
		try {
			if (TextUtils.isEmpty(host) || TextUtils.isEmpty(appKey)
					|| TextUtils.isEmpty(sdkToken)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			String url = buildUrl(host, Config.ApiPath.imReplies);
			RequestParams params = buildSignedRequest(sdkToken, appKey,
					appId);

			params.putString("content", content);
			params.putString("message_id", messageId);
			if (!TextUtils.isEmpty(msgType)) {
				params.putString("msg_type", msgType);
			}
			if (!TextUtils.isEmpty(agentId)) {
				params.putString("agent_id", agentId);
			}
			if (!TextUtils.isEmpty(groupId)) {
				params.putString("group_id", groupId);
			}
			if (!TextUtils.isEmpty(menuId)) {
				params.putString("menu_id", menuId);
			}

			if (Config.isDebug) {
				Log.i(TAG, "putIMReplies url =" + url + ",  putIMReplies params =" + params.getParams());
			}

			getClient().post(url, params, new PutIMRepliesCallback(this, callback));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Article calls need no sdkToken, so the query is signed with appKey alone. With an empty
	 * appId the map is empty, and buildSignQuery returns "?sign=" followed by the sign of appKey.
	 */
	public void listArticles(String host, String appKey,
			String appId, ApiCallback callback) {
		try {
			if (TextUtils.isEmpty(host) || TextUtils.isEmpty(appKey)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			HashMap params = new HashMap();
			if (!TextUtils.isEmpty(appId)) {
				params.put("app_id", appId);
			}
			String url = buildSignedUrl(params, host, appKey,
					Config.ApiPath.articleList);
			if (Config.isDebug) {
				Log.i(TAG, "listArticlesJsonAPi url =" + url);
			}
			getClient().get(url, new ListArticlesCallback(this, callback));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * This is the only endpoint method without a try/catch, so an exception thrown while building
	 * or sending the request reaches the caller. It also requires a non-empty appId.
	 */
	public void getUploadToken(String host, String appKey, String sdkToken,
			String appId, String key, ApiCallback callback) {
		if (!TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(host)
				&& !TextUtils.isEmpty(appId)
				&& !TextUtils.isEmpty(sdkToken)) {
			HashMap params = buildSignedMap(sdkToken, appKey, appId);
			params.put("oss_marking", "sdk.upload");
			// key is not validated; buildSignQuery drops null or empty values, so in that case no
			// key parameter is sent and none is signed.
			params.put("key", key);
			String url = buildSignedUrl(params, host, appKey,
					Config.ApiPath.uploadToken);
			if (Config.isDebug) {
				Log.i(TAG, "url =" + url);
			}
			getClient().get(url, new UploadTokenCallback(this, callback));
		} else if (callback != null) {
			callback.onFail("Parameter error");
		}
	}

	public void articlesJsonById(String host, String appKey, int articleId,
			String appId, ApiCallback callback) {
		try {
			if (TextUtils.isEmpty(host) || TextUtils.isEmpty(appKey)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			HashMap params = new HashMap();
			if (!TextUtils.isEmpty(appId)) {
				params.put("app_id", appId);
			}
			// The article id is placed inside the path. For example, id 42 gives articleDetail +
			// "42.json", followed by the signed query.
			String url = buildSignedUrl(params, host, appKey,
					Config.ApiPath.articleDetail+ articleId + ".json");
			if (Config.isDebug) {
				Log.i(TAG, "articlesJsonById url =" + url);
			}
			getClient().get(url, new ArticleJsonCallback(this, callback));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds the message in two steps: SignUtil.buildMessageContent creates the content object,
	 * and buildMessageSaveBody wraps it with the identifiers and credentials. The result is then
	 * posted as JSON.
	 */
	public void messageSave(String host, String appKey, String sdkToken,
			String appId, String agentId, String customerId, String sessionId,
			String groupId, String type, String content,
			String localId, long createdAt, int duration, String fileName,
			String fileSize, int seqNum, String menuId, String extra,
			ApiCallback callback) {
		try {
			if (TextUtils.isEmpty(host) || TextUtils.isEmpty(appKey)
					|| TextUtils.isEmpty(sdkToken)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			String url;
			RequestParams params;
			try {
				url = buildUrl(host, Config.ApiPath.messageSave);
				params = new RequestParams();
				JSONObject bodyJson = SignUtil.buildMessageContent(type, content,
						localId, createdAt, sessionId, duration, fileName, fileSize,
						extra);
				JSONObject signBody = SignUtil.buildMessageSaveBody(appKey, sdkToken, appId,
						agentId, customerId, sessionId, groupId, seqNum,
						menuId, bodyJson);
				params.setBody(signBody.toString());
			} catch (Exception e) {
				// A failure while building the body ends the call silently, with no callback and
				// no stack trace.
				return;
			}

			if (Config.isDebug) {
				Log.i(TAG, "messageSave url =" + url + ";  messageSave  params =" + params.getBody());
			}

			getClient().postJson(url, params, new MessageSaveCallback(this, callback));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The queue variant carries only sessionId and the content fields, with no agent, group,
	 * sequence or menu data.
	 */
	public void queueMessageSave(String host, String appKey, String sdkToken,
			String appId, String sessionId, String type, String content, String localId,
			long createdAt, int duration, String fileName,
			String fileSize, ApiCallback callback) {
		try {
			if (TextUtils.isEmpty(host) || TextUtils.isEmpty(appKey)
					|| TextUtils.isEmpty(sdkToken)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			String url;
			RequestParams params;
			try {
				url = buildUrl(host, Config.ApiPath.queueMessageSave);
				params = new RequestParams();
				JSONObject bodyJson = SignUtil.buildQueueMessageContent(type, content,
						localId, createdAt, duration, fileName, fileSize);
				JSONObject signBody = SignUtil.buildQueueMessageBody(appKey, sdkToken, appId, sessionId, bodyJson);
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

	/**
	 * Does no validation and sends no ApiCallback; the raw ResponseListener receives the result
	 * from fetch, along with the userId and the sign derived from appId.
	 */
	public void getWithListener(String url, String appId, String userId,
			ResponseListener listener) {
		try {
			// The header signature here comes from CryptoUtil.encode(appId), not from the
			// signed-parameter scheme used elsewhere.
			String sign = CryptoUtil.encode(appId);

			getClient().fetch(url, sign, userId, listener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Signs twice over: the URL carries a signed query from buildSignedMap and buildSignedUrl, and
	 * the JSON body from SignUtil.buildOrdersBody is built separately from the same credentials.
	 */
	public void putCustomerOrders(String host, String appKey,
			String sdkToken, String appId, JSONObject order,
			ApiCallback callback) {
		try {
			if (TextUtils.isEmpty(host) || TextUtils.isEmpty(appKey)
					|| TextUtils.isEmpty(sdkToken)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			String url;
			RequestParams params;
			try {
				HashMap signParams = buildSignedMap(sdkToken, appKey,
						appId);
				url = buildSignedUrl(signParams, host, appKey,
						Config.ApiPath.customerOrders);

				params = new RequestParams();
				JSONObject signBody = SignUtil.buildOrdersBody(appKey,
						sdkToken, appId, order);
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

	/**
	 * Uses the same dual scheme as putCustomerOrders, a signed query string plus a JSON body, here
	 * carrying the traces object.
	 */
	public void putBehaviorTraces(String host, String appKey,
			String sdkToken, String appId, JSONObject traces,
			ApiCallback callback) {
		try {
			if (TextUtils.isEmpty(host) || TextUtils.isEmpty(appKey)
					|| TextUtils.isEmpty(sdkToken)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			String url;
			RequestParams params;
			try {
				HashMap signParams = buildSignedMap(sdkToken, appKey,
						appId);
				url = buildSignedUrl(signParams, host, appKey,
						Config.ApiPath.behaviorTraces);

				params = new RequestParams();
				JSONObject signBody = SignUtil.buildTracesBody(appKey,
						sdkToken, appId, traces);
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

	/**
	 * presessionInfo sends the same optional agent and group fields as agentInfo, but no menu,
	 * session log or queue_mode.
	 */
	public void presessionInfo(String host, String appKey,
			String sdkToken, String agentId, String groupId,
			boolean isRedirect, String appId, ApiCallback callback) {
		try {
			if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(host)
					|| TextUtils.isEmpty(sdkToken)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			String url = buildUrl(host, Config.ApiPath.presessionInfo);
			RequestParams params = buildSignedRequest(sdkToken, appKey,
					appId);
			if (isRedirect) {
				params.putString("redirect", "true");
			}
			if (!TextUtils.isEmpty(agentId)) {
				params.putString("agent_id", agentId);
			}
			if (!TextUtils.isEmpty(groupId)) {
				params.putString("group_id", groupId);
			}

			// Stores "platform" again with the value "android", which buildSignedRequest has
			// already stored.
			params.putString("platform", "android");

			if (Config.isDebug) {
				Log.i(TAG, "presessioninfo url ="+url+"; params = "+params.getParams().toString());
			}
			getClient().post(url, params, new PresessionInfoCallback(this, callback));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Prepares the customer map exactly as customerInit does, and the host is checked but never
	 * used to build the URL. The robot argument is passed through to SignUtil.buildRobotInitBody.
	 */
	public void robotInit(Context context, String host, String appKey,
			String sdkToken, String customerToken, Map customerInfo,
			Map appRegisterMap, Map sessionMap, String appId, String type,
			String robotUrl, String robot, ApiCallback callback) {

		try {
			if (TextUtils.isEmpty(host) || TextUtils.isEmpty(appKey)
					|| TextUtils.isEmpty(sdkToken)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			Map customerInfoMap;
			if (customerInfo == null || customerInfo.isEmpty()) {
				customerInfoMap = new HashMap();;
			} else {
				customerInfoMap = customerInfo;
			}
			customerInfoMap.put("sdk_token", sdkToken);
			if (TextUtils.isEmpty(customerToken)) {
				customerInfoMap.put("primary_key", "sdk_token");
			} else {
				customerInfoMap.put("primary_key", "customer_token");
			}
			customerInfoMap.put("customer_token", customerToken);

			RequestParams params;
			String url;
			try {
				// robot endpoints are appended directly to the given robot base url
				url = robotUrl + Config.ApiPath.robotInit;
				params = new RequestParams();
				long timestamp = System.currentTimeMillis();
				long nonce = System.currentTimeMillis()
						* SignUtil.randomFactor();
				String echostr = UUID.randomUUID().toString();
				JSONObject signBody = SignUtil.buildRobotInitBody(SignUtil
						.buildCustomerInfo(customerInfoMap, appRegisterMap, sessionMap),
						robot, SignUtil.buildDeviceInfo(context, type),
						String.valueOf(nonce), String.valueOf(timestamp),
						echostr, sdkToken, Config.sdkVersion,
						CryptoUtil.getSignature(appKey, sdkToken,
								timestamp, nonce), appId);
				params.setBody(signBody.toString());
			} catch (Exception e) {
				return;
			}

			if (Config.isDebug) {
				Log.i(TAG, "robotInit url =" + url + ";  robotInit  params =" + params.getBody());
			}

			// The robot URL is also passed to RobotInitCallback.
			getClient().postJson(url, params, new RobotInitCallback(this, callback, url));
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Reuses buildMessageContent with an empty session string, because the robot session is sent
	 * as the int sessionId through buildRobotBody instead.
	 */
	public void robotMessage(String host, String appKey, String sdkToken,
			String appId, String robotUrl, String messageId,
			int sessionId, String type, String content, String localId,
			long createdAt, int duration, String fileName,
			String fileSize, String extra, ApiCallback callback) {
		try {
			if (TextUtils.isEmpty(host) || TextUtils.isEmpty(appKey)
					|| TextUtils.isEmpty(sdkToken)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			String url;
			RequestParams params;
			try {
				// robotUrl is the robot base URL; a null value gives a URL starting with
				// "null".
				url = robotUrl + Config.ApiPath.robotMessage;
				params = new RequestParams();
				JSONObject bodyJson = SignUtil.buildMessageContent(type, content,
						localId, createdAt, "", duration, fileName, fileSize,
						extra);
				JSONObject signBody = SignUtil.buildRobotBody(appKey, sdkToken, appId,
						messageId, sessionId, bodyJson);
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

	/**
	 * Posts a robot hit as a form. Integer fields go through putInt, and the question text and
	 * message_id go through putString.
	 */
	public void robothit(String host, String appKey, String sdkToken,
			String appId, String robotUrl, String messageId,
			int sessionId, int logId, String question, int questionId,
			int queryType, ApiCallback callback) {
		try {
			if (TextUtils.isEmpty(host) || TextUtils.isEmpty(appKey)
					|| TextUtils.isEmpty(sdkToken)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			String url = robotUrl + Config.ApiPath.robotHit;
			RequestParams params = buildSignedRequest(sdkToken, appKey,
					appId);
			params.putInt("session_id", sessionId);
			params.putInt("log_id", logId);
			params.putString("question", question);
			params.putInt("question_id", questionId);
			params.putInt("query_type", queryType);
			params.putString("message_id", messageId);

			if (Config.isDebug) {
				Log.i(TAG, "robothit url =" + url + ";  robothit  params =" + params.getParams());
			}

			getClient().post(url, params, new RobotHitCallback(this, callback, url));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The tips request is a JSON body from buildRobotBody, unlike the form posts used by robothit
	 * and robotflow.
	 */
	public void robotTips(String host, String appKey, String sdkToken,
			String appId, String robotUrl, String messageId,
			int sessionId, String content, ApiCallback callback) {
		try {
			if (TextUtils.isEmpty(host) || TextUtils.isEmpty(appKey)
					|| TextUtils.isEmpty(sdkToken)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			String url;
			RequestParams params;
			try {
				url = robotUrl + Config.ApiPath.robotTips;
				params = new RequestParams();
				// The tip request always sends a "message"-type text body built from content.
				JSONObject bodyJson = SignUtil.buildTextContent("message", content, "");
				JSONObject signBody = SignUtil.buildRobotBody(appKey, sdkToken, appId,
						messageId, sessionId, bodyJson);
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

	/**
	 * Here optionId is an int and is sent through putInt. robotAnswerSurvey takes its optionId as
	 * a String instead.
	 */
	public void robotSessionSurvey(String host, String appKey, String sdkToken,
			String appId, String robotUrl, int sessionId,
			int optionId, String remark, ApiCallback callback) {
		try {
			if (TextUtils.isEmpty(host) || TextUtils.isEmpty(appKey)
					|| TextUtils.isEmpty(sdkToken)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			String url = robotUrl + Config.ApiPath.robotSessionSurvey;
			RequestParams params = buildSignedRequest(sdkToken, appKey,
					appId);
			params.putInt("session_id", sessionId);
			params.putInt("option_id", optionId);
			// remark is sent even when it is null or empty.
			params.putString("remark", remark);

			if (Config.isDebug) {
				Log.i(TAG, "robotSessionSurvey url =" + url + ";  robotSessionSurvey  params =" + params.getParams());
			}

			getClient().post(url, params, new RobotSessionSurveyCallback(this, callback, url));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Rates a single robot answer, identified by logId within the session.
	 */
	public void robotAnswerSurvey(String host, String appKey, String sdkToken,
			String appId, String robotUrl, int sessionId, int logId,
			String optionId, ApiCallback callback) {
		try {
			if (TextUtils.isEmpty(host) || TextUtils.isEmpty(appKey)
					|| TextUtils.isEmpty(sdkToken)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			String url = robotUrl + Config.ApiPath.robotAnswerSurvey;
			RequestParams params = buildSignedRequest(sdkToken, appKey,
					appId);
			params.putInt("log_id", logId);
			params.putString("option_id", optionId);
			params.putInt("session_id", sessionId);

           if(Config.isDebug){
               Log.i(TAG, "robotAnswerSurvey url =" + url + ";  robotAnswerSurvey  params =" + params.getParams());
           }

			getClient().post(url, params, new RobotAnswerSurveyCallback(this, callback, url));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Posts a flow step. flow_content and message_id go in as strings, and the session, log and
	 * flow ids as ints.
	 */
	public void robotflow(String host, String appKey, String sdkToken,
			String appId, String robotUrl, String messageId, int sessionId,
			int logId, int flowId, String flowContent,
			ApiCallback callback) {
		try {
			if (TextUtils.isEmpty(host) || TextUtils.isEmpty(appKey)
					|| TextUtils.isEmpty(sdkToken)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			String url = robotUrl + Config.ApiPath.robotFlow;
			RequestParams params = buildSignedRequest(sdkToken, appKey,
					appId);
			params.putInt("session_id", sessionId);
			params.putInt("log_id", logId);
			params.putInt("flow_id", flowId);
			params.putString("flow_content", flowContent);
			params.putString("message_id", messageId);

            if (Config.isDebug) {
                Log.i(TAG, "robotflow url =" + url + ";  robotflow  params =" + params.getParams());
            }

			getClient().post(url, params, new RobotFlowCallback(this, callback, url));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends only session_id beyond the base signed fields.
	 */
	public void robotSessionHasSurvey(String host, String appKey,
			String sdkToken, String appId, String robotUrl, int sessionId,
			ApiCallback callback) {
		try {
			if (TextUtils.isEmpty(host) || TextUtils.isEmpty(appKey)
					|| TextUtils.isEmpty(sdkToken)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}

			String url = robotUrl + Config.ApiPath.robotSessionHasSurvey;
			RequestParams params = buildSignedRequest(sdkToken, appKey,
					appId);
			params.putInt("session_id", sessionId);

            if (Config.isDebug) {
                Log.i(TAG, "robotSessionHasSurvey url =" + url + ";  robotSessionHasSurvey  params =" + params.getParams());
            }

			getClient().post(url, params, new RobotSessionHasSurveyCallback(this, callback, url));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Needs no sdkToken. buildSearchUrl signs the query with appKey, and an empty result from it
	 * is treated as bad input.
	 */
	public void searchArticles(String host, String appKey, String query,
			String appId, ApiCallback callback) {

		try {
			if (TextUtils.isEmpty(host) || TextUtils.isEmpty(appKey)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}
			String url = buildSearchUrl(query, host, appKey,
					appId);
			if (Config.isDebug) {
				Log.i(TAG, "articlesSearchJsonAPi url =" + url);
			}

			// A failed URL build, such as a null query, fails like a parameter error.
			if (TextUtils.isEmpty(url)) {
				if (callback != null) {
					callback.onFail("Parameter error");
				}
				return;
			}
			getClient().get(url, new ArticleSearchCallback(this, callback));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Signs the raw, unencoded query while the URL carries the encoded one. For example, the query
	 * "a b" with no appId signs "q=a b&" + appKey and sends "?q=a+b&sign=…". A non-empty appId is
	 * inserted into both the signed string and the URL without encoding.
	 */
	public String buildSearchUrl(String query, String host,
			String appKey, String appId) {
		StringBuilder url = new StringBuilder();
		try {
			if (TextUtils.isEmpty(appId)) {
				String signParams = "q=" + query + "&" + appKey;
				if (!isHttps(host)) {
					url.append(Config.schemePrefix).append(host)
					.append(Config.ApiPath.articleSearch)
					.append("?q=")
					.append(URLEncoder.encode(query, "UTF-8"))
					.append("&sign=").append(CryptoUtil.sign(signParams));
				}else {
					url.append(host).append(Config.ApiPath.articleSearch)
					.append("?q=")
					.append(URLEncoder.encode(query, "UTF-8"))
					.append("&sign=").append(CryptoUtil.sign(signParams));
				}
			} else {
				String signParams = "q=" + query + "&app_id="+ appId + "&" + appKey;
				if (!isHttps(host)) {
					url.append(Config.schemePrefix).append(host)
					.append(Config.ApiPath.articleSearch)
					.append("?q=")
					.append(URLEncoder.encode(query, "UTF-8"))
					.append("&app_id=").append(appId).append("&sign=")
					.append(CryptoUtil.sign(signParams));
				}else {
					url.append(host).append(Config.ApiPath.articleSearch)
					.append("?q=")
					.append(URLEncoder.encode(query, "UTF-8"))
					.append("&app_id=").append(appId).append("&sign=")
					.append(CryptoUtil.sign(signParams));
				}
			}
			return url.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached when anything above throws, for example when URLEncoder.encode is given a null
		// query; the empty string tells searchArticles to report a parameter error.
		return "";
	}

	/**
	 * Holds the same lock as getClient(). If no client exists yet, getClient() first builds one,
	 * which is then shut down at once. Clearing the field makes the next getClient() call create a
	 * new client.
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
			 // The config is initialised with init() before it is handed to the HttpClient
			 // constructor.
			 HttpClientConfig clientConfig = new HttpClientConfig();
			 clientConfig.init();
			 httpClient = new HttpClient(clientConfig);
		}
	     return httpClient;
	}

	/**
	 * The secret signs the outer "sign" query value. It is separate from the per-request signature
	 * field already in params.
	 */
	public final String buildSignedUrl(HashMap params, String host,
			String secret, String path) {
		StringBuilder sb = new StringBuilder();
		// Uses the same scheme rule as buildUrl, and the signed query string, starting with "?",
		// is appended directly after the path.
		if (!isHttps(host)) {
			sb.append(Config.schemePrefix).append(host).append(path);
		}else {
			sb.append(host).append(path);
		}
		sb.append(buildSignQuery(params, secret));
		return sb.toString();
	}

	public final String buildUrl(String host, String path) {
		StringBuilder sb = new StringBuilder();
		if (!isHttps(host)) {
			sb.append(Config.schemePrefix).append(host).append(path);
		}else {
			sb.append(host).append(path);
		}
		return sb.toString();
	}

	/**
	 * sdkToken is sent as sdk_token and signed with appKey. A non-empty appId is sent as
	 * app_id.
	 */
	public final RequestParams buildSignedRequest(String sdkToken,
			String appKey, String appId) {

		RequestParams params = new RequestParams();
		long timestamp = System.currentTimeMillis();
		// Java long multiplication wraps instead of throwing when the product goes beyond the long
		// range.
		long nonce = System.currentTimeMillis() * SignUtil.randomFactor();

		String echostr = UUID.randomUUID().toString();

		// buildSignedMap writes the same keys with the same values, so any change to these fields
		// must be made in both methods.
		params.putString("nonce", String.valueOf(nonce));
		params.putString("timestamp", String.valueOf(timestamp));
		params.putString("sdk_token", sdkToken);
		params.putString("echostr", echostr);
		params.putString("sdk_version", Config.sdkVersion);
		params.putString("platform_name", "android");
		params.putString("platform", "android");
		params.putString("language", LanguageUtil.getLanguage());
		if (!TextUtils.isEmpty(appId)) {
			params.putString("app_id", appId);
		}
		// Only appKey, sdkToken, timestamp and nonce feed this signature, so echostr, app_id, the
		// language and the endpoint fields are not covered by it.
		String signature = CryptoUtil.getSignature(appKey, sdkToken,
				timestamp, nonce);

		params.putString("signature", signature);

		return params;
	}

	/**
	 * The map counterpart of buildSignedRequest, used for GET calls, whose values end up in the
	 * query string through buildSignedUrl and buildSignQuery.
	 */
	public final HashMap buildSignedMap(String sdkToken, String appKey,
			String appId) {

		HashMap params = new HashMap();
		long timestamp = System.currentTimeMillis();
		long nonce = System.currentTimeMillis() * SignUtil.randomFactor();

		String echostr = UUID.randomUUID().toString();

		params.put("nonce", String.valueOf(nonce));
		params.put("timestamp", String.valueOf(timestamp));
		params.put("sdk_token", sdkToken);
		params.put("echostr", echostr);
		params.put("sdk_version", Config.sdkVersion);
		params.put("platform_name", "android");
		params.put("platform", "android");
		params.put("language", LanguageUtil.getLanguage());
		if (!TextUtils.isEmpty(appId)) {
			params.put("app_id", appId);
		}
		String signature = CryptoUtil.getSignature(appKey, sdkToken,
				timestamp, nonce);

		params.put("signature", signature);

		return params;

	}

	// Sorted, URL-encoded query string followed by a signature over it and the secret.
	public final String buildSignQuery(Map query, String secret) {
		StringBuilder sb = new StringBuilder();
		if (query != null && !query.isEmpty()) {
			// The keys are copied into an array so they can be sorted. Each key is cast to String,
			// so a key of another type throws ClassCastException here.
			String[] keys = new String[query.size()];
			Iterator iterator = query.keySet().iterator();
			int i = 0;
			while (iterator.hasNext()) {
				keys[i] = (String) iterator.next();
				i++;
			}
			Arrays.sort(keys, new SortByKeyComparator(this));

			if (keys.length > 0) {
				try {
					for (int j = 0; j < keys.length; j++) {

						// Null or empty values are skipped, so they appear neither in the URL nor
						// in the signed string. A value that is not a CharSequence throws
						// ClassCastException, which the UnsupportedEncodingException handler does
						// not catch.
						if (!TextUtils.isEmpty((CharSequence) query.get(keys[j]))) {
							sb.append(keys[j]).append("=")
									.append(URLEncoder.encode((String) query.get(keys[j]), "UTF-8"))
									.append("&");
						}

					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
		}
		// The secret is appended directly after the trailing "&". For example, with keys in
		// comparator order a="1", b="2" and c="", the signed string is "a=1&b=2&" + secret.
		String signStr = sb.toString() + secret;
		// Continuing that example, the result is "?a=1&b=2&sign=" followed by the sign. With an
		// empty or null map it is just "?sign=" followed by the sign of the secret.
		return sb.insert(0, "?").append("sign=")
				.append(CryptoUtil.sign(signStr)).toString();
	}
	
	 public final boolean isHttps(String url){
	    	if (TextUtils.isEmpty(url)) {
				return false;
			}
	    	if (url.contains("https://")) {
				return true;
			}else {
				return false;
			}
	    }
	    
	   
}
