/*
 * Builds JSON request bodies for a red-packet and yuanbao service and posts them through
 * HttpClient. Each call either hands the raw response to the caller's ResultCallback or only logs
 * it. One lazily created instance holds the shared state: the activity, the three ids stored by
 * initVsRedEnv or initYuanBao, the BaseParams those calls build, and serviceId. serviceId is set
 * by initMsa and picks a primary, secondary or tertiary URL in most calls, so initMsa must run
 * first if a serId other than 0 is wanted. getYuanBaoAmount, withDraw and the two progress updates
 * read the stored activity, ids or request, so one of the init calls must precede them. withDraw
 * posts a signed fee report, sends success or failure events to EmbedSDK, and on a code 1 reply
 * follows it with a second report through postWithDrawFrom.
 */
package app.redpacket;

import app.ads.wrapper.AdManager;
import app.device.DeviceInfo;
import app.device.MsaHelper;
import app.net.HttpClient;
import app.net.RequestSigner;
import app.request.ApiUrls;
import app.request.BaseParams;
import app.request.FeeReportRequest;
import app.request.NorProgressRequest;
import app.request.SerIdRequest;
import app.request.TkProgressRequest;
import app.request.WxWithdrawRequest;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.satori.sdk.io.event.openudid.OpenUDIDClient;

import sdk.common.base.callback.HttpCallback;
import sdk.common.base.callback.ResultCallback;
import sdk.common.base.util.LogUtil2;

import org.json.JSONException;
import org.json.JSONObject;

import we.studio.embed.EmbedSDK;

/**
 * 红包SDK对外暴露的接口
 */
public class RedPacketSdk {

    /**
     * Stored by initVsRedEnv and initYuanBao. getYuanBaoAmount and withDraw read the package name
     * and device ids from it, so until one of those calls has run they throw NullPointerException
     * when they call getPackageName.
     */
    public Activity activity;

    //摇钱树命令发送类
    public BaseParams request;

    /**
     * Set only by initMsa and defaults to 0. Values 1 and 2 switch the URL-selecting calls to
     * their secondary and tertiary endpoints. Any other value keeps the primary URL, because each
     * switch starts from that URL and has no default branch.
     */
    public int serviceId;

    /**
     * After either init call this holds the userId argument. getYuanBaoAmount and withDraw send it
     * as the user id, and withDraw also appends it to the trade number.
     */
    public String appId;
    /**
     * Holds the channelId argument after init. getYuanBaoAmount and withDraw send it as the
     * CyAppId.
     */
    public String appSecret;
    /**
     * Holds the packageName argument after init. getYuanBaoAmount and withDraw send it as the
     * CyChannelId.
     */
    public String userId;

    public String getAppId() {
        return appId;
    }
    public void setAppId(String appId) {
        this.appId = appId;
    }
    public String getAppSecret() {
        return appSecret;
    }
    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }
    public String getUserId() {
        return userId;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }

    //默认设备号
    public  String defaultDeviceId = "0000000";

    //RedPacketSdk实例对象
    public static RedPacketSdk instance;

    //单例模式初始化对象RedPacketSdk
    public static RedPacketSdk getInstance() {
        // The check is repeated inside the lock so that a thread which waited on the lock does not
        // create a second instance after the first one was assigned. The lock object is
        // AdManager.class, not this class.
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new RedPacketSdk();
                }
            }
        }
        return instance;
    }

    /**
     * Static forwarder, used from the withDraw callbacks to reach the activity field of the given
     * instance.
     */
    public static Activity getActivity(RedPacketSdk sdk) {
        return sdk.activity;
    }

    /**
     * Static forwarder to postWithDrawFrom, called from the withDraw response handler after a code
     * 1 reply.
     */
    public static void submitWithDraw(RedPacketSdk sdk, WxWithdrawRequest request) {
        sdk.postWithDrawFrom(request);
    }

    /**
     * vs初始化接口
     */
    public void initVsRedEnv(final Activity activity, final String userId, final String channelId, final String packageName, final ResultCallback callback) {

        // The fields do not take the same-named arguments: appId gets userId, appSecret gets
        // channelId and userId gets packageName. getYuanBaoAmount and withDraw depend on this
        // mapping when they put the fields back into their requests.
        this.appId = userId;
        this.appSecret = channelId;
        this.userId = packageName;
        this.activity = activity;

        // Replaces the shared request. updateRedPacket and updateNorRedPacket copy the app id,
        // channel id, sdk version, package name and user id from it. Their sdk version is
        // therefore the fixed string set here or ApiUrls.sdkVersion, depending on which init ran
        // last.
        request = new BaseParams();
        request.setUserId(userId);                             // 用户id
        request.setCyAppId(channelId);                           // 分配的appid,应该是由中间平台分配
        request.setCyChannelId(packageName);                   // 某个应用的Packagename
        request.setCySdkVersion("5.0.5");      // sdk版本
        request.setPackageName(activity.getPackageName()); // 当前应用包名
        request.setOs(2);                                    // 操作系统(0,未知系统；1,ios；2,安卓)
        request.setOaid(DeviceInfo.getOaid());               // OAID,移动安全联盟统一匿名标识符
        request.setAndroidid(DeviceInfo.getDeviceId(activity));// ANDROID_ID,安卓设备唯一标识
        request.setImei(DeviceInfo.getImei(activity));       //android设备iMEI码
        request.setModel(DeviceInfo.getModel());             //android设备机型
        request.setUa(DeviceInfo.getUserAgent(activity));          //ua,用于识别物理设备内的广告id
        request.setQueryId(defaultDeviceId);

        LogUtil2.log(request.toString(),"vsInitRedEnv_json1");
        // The primary URL is the starting value, so a serviceId outside 0 to 2 still posts here.
        String reqUrl = ApiUrls.initRedEnvUrl;
        switch (serviceId){
            case 0:

                break;
            case 1:
                reqUrl = ApiUrls.secondaryInitRedEnvUrl;
                break;
            case 2:
                reqUrl = ApiUrls.tertiaryInitRedEnvUrl;
                break;
        }
        LogUtil2.log(request.toString(),"vsInitRedEnv_json2");

        // Only the chosen URL is logged under this tag; the body was logged twice above.
        Log.i("FenviTro", "vsInitRedEnv: " + reqUrl);
        //新增设备接口
        HttpClient.request("post", reqUrl, request.toString(), new HttpCallback() {

            @Override
            public void onFailure(String errMsg) {
                LogUtil2.log(errMsg,"vsInitRedEnv_onFailure");
                callback.onFail(errMsg);
            }

            @Override
            public void onResponse(String response) {
                LogUtil2.log(response,"vsInitRedEnv_onResponse");
                // The raw body is passed on without checking any status field, so an error
                // reported by the server still arrives through onSuccess.
                callback.onSuccess(response);
            }
        });
    }




    /**
     * 初始化元宝墙的数据
     */
    public void initYuanBao(final Activity activity, final String userId, final String channelId, final String packageName, final ResultCallback callback) {

        // Stores the same fields with the same mapping as initVsRedEnv; the setter calls below
        // assign the same values a second time.
        this.appId = userId;
        this.appSecret = channelId;
        this.userId = packageName;
        this.activity = activity;

        setAppSecret(channelId);
        setUserId(packageName);
        setAppId(userId);

        // Unlike initVsRedEnv, this takes the sdk version from ApiUrls.sdkVersion. The request it
        // builds also becomes the shared one that the progress updates copy from.
        request = new BaseParams();
        request.setCyAppId(channelId);                            // 分配的appid,应该是由中间平台分配
        request.setCyChannelId(packageName);                    // 某个应用的Packagename
        request.setCySdkVersion(ApiUrls.sdkVersion);                   // sdk版本
        request.setPackageName(activity.getPackageName());                   // 当前应用包名
        request.setOs(2);                                         // 操作系统(0,未知系统；1,ios；2,安卓)
        request.setAndroidid(DeviceInfo.getDeviceId(activity));                          // ANDROID_ID,安卓设备唯一标识
        request.setImei(DeviceInfo.getImei(activity));       //android设备iMEI码
        request.setModel(DeviceInfo.getModel());             //android设备机型
        request.setOaid(DeviceInfo.getOaid());               //OAID,移动安全联盟统一匿名标识符
        request.setUa(DeviceInfo.getUserAgent(activity));          //ua,用于识别物理设备内的广告id
        request.setUserId(userId);                                        //用户id
        request.setQueryId(defaultDeviceId);

        LogUtil2.log(request.toString(),"yuanBaoInit_data1:");
        // Same three-way choice on serviceId as the other calls, starting from the primary task
        // URL.
        String reqUrl = ApiUrls.taskRedEnvUrl;
        switch (serviceId){
            case 0:

                break;
            case 1:
                reqUrl = ApiUrls.secondaryTaskRedEnvUrl;
                break;
            case 2:
                reqUrl = ApiUrls.tertiaryTaskRedEnvUrl;
                break;
        }
        LogUtil2.log(reqUrl,"yuanBaoInit_data1:");

        //初始化元宝墙数据
        HttpClient.request("post", reqUrl, request.toString(), new HttpCallback() {
            @Override
            public void onFailure(String errMsg) {
                LogUtil2.log(errMsg,"yuanBaoInit_onFailure");
                callback.onFail(errMsg);
            }

            @Override
            public void onResponse(String response) {
                LogUtil2.log(response,"yuanBaoInit_onResponse");
                // Raw body passed through unparsed, as in initVsRedEnv.
                callback.onSuccess(response);
            }
        });
    }



    /**
     * 获取元宝数量
     */
    public void getYuanBaoAmount(final ResultCallback callback) {

        // A local request shadows the shared field, so this call leaves the shared BaseParams
        // untouched and rebuilds the ids from appSecret, userId and appId.
        BaseParams request = new BaseParams();
        // appSecret carries the channelId given to init, so this CyAppId matches the one the init
        // request sent.
        request.setCyAppId(appSecret);                               // 分配的appid,应该是由中间平台分配
        request.setCyChannelId(userId);                       // 某个应用的Packagename
        request.setCySdkVersion(ApiUrls.sdkVersion);             // sdk版本
        request.setPackageName(activity.getPackageName());             // 当前应用包名
        request.setOs(2);                                            // 操作系统(0,未知系统；1,ios；2,安卓)
        request.setAndroidid(DeviceInfo.getDeviceId(activity));              // ANDROID_ID,安卓设备唯一标识
        request.setImei(DeviceInfo.getImei(activity));       //android设备iMEI码
        request.setModel(DeviceInfo.getModel());             //android设备机型
        request.setOaid(DeviceInfo.getOaid());               // OAID,移动安全联盟统一匿名标识符
        request.setUa(DeviceInfo.getUserAgent(activity));          //ua,用于识别物理设备内的广告id
        // appId holds the user id passed to init.
        request.setUserId(appId);                             // 用户id
        request.setQueryId(defaultDeviceId);

        LogUtil2.log(request.toString(),"getYuanBaoAmount_data1:");
        String reqUrl = ApiUrls.userAssetsUrl;
        switch (serviceId){
            case 0:

                break;
            case 1:
                reqUrl = ApiUrls.secondaryUserAssetsUrl;
                break;
            case 2:
                reqUrl = ApiUrls.tertiaryUserAssetsUrl;
                break;
        }
        LogUtil2.log(reqUrl,"getYuanBaoAmount_data2:");

        HttpClient.request("post", reqUrl, request.toString(), new HttpCallback() {
            @Override
            public void onFailure(String errMsg) {
                LogUtil2.log(errMsg,"getYuanBaoAmount_onFailure");
                callback.onFail(errMsg);
            }

            @Override
            public void onResponse(String response) {
                LogUtil2.log(response,"getYuanBaoAmount_onResponse");
                // As in the init calls, any response body, including a server-side error, goes to
                // onSuccess.
                callback.onSuccess(response);
            }
        });
    }




    /** 提现上报 */
    public void withDraw(String key, String openid, String extInfo, double realValue, String type, final ResultCallback callback) {
        // Builds the fee report. key selects the deduction, and openid and extInfo go out
        // unchanged. realValue and type are not part of this body; they are only used in the
        // follow-up report and the EmbedSDK events.
        FeeReportRequest request = new FeeReportRequest();
        request.setCyAppId(appSecret);                           // 分配的appid,应该是由中间平台分配
        request.setCyChannelId(userId);                  // 某个应用的Packagename可以填写具体渠道号
        request.setCySdkVersion(ApiUrls.sdkVersion);                  // sdk版本
        request.setUserId(appId);                                // 用户id,请传对接方的用户id
        request.setPackageName(activity.getPackageName());      // 当前应用包名
        request.setFeeKey(key);                                 // 扣减的key  见金币对照表
        request.setWxOpenId(openid);                            // 微信openid
        // The trade number is the current millisecond time followed by the stored user id:
        // 1234567890123 and u42 give 1234567890123u42. Two calls for the same user within one
        // millisecond therefore produce the same number.
        request.setTradeNo(System.currentTimeMillis() + appId); // 微信商户单号，防止重复上报,请尽量使用对接方自己的单号,不要使用openid,不唯一容易重复
        request.setExtInfo(extInfo);                            // 提现 amount:金额|value:价值|type:来源|openId:openid|userId:用户id
        request.setOs(2);                                        // 操作系统(0,未知系统；1,ios；2,安卓)
        request.setOaid(DeviceInfo.getOaid());               // OAID,移动安全联盟统一匿名标识符
        request.setAndroidid(DeviceInfo.getDeviceId(activity));          // ANDROID_ID,安卓设备唯一标识
        request.setImei(DeviceInfo.getImei(activity));            //android设备iMEI码
        request.setModel(DeviceInfo.getModel());             //android设备机型
        request.setUa(DeviceInfo.getUserAgent(activity));          //ua,用于识别物理设备内的广告id
        request.setQueryId(defaultDeviceId);
        request.setOpenUDID(OpenUDIDClient.getOpenUDID(activity));

        // The signature is computed from toMap before setSign runs, so it covers every field set
        // above. This call uses mode 1; the progress updates use mode 2.
        String sign = new RequestSigner().sign(request.toMap(), 1);
        request.setSign(sign);

        LogUtil2.log(request.toString(),"withdraw_data1:");
        String reqUrl = ApiUrls.modooTransferUrl;
        switch (serviceId){
            case 0:

                break;
            case 1:
                reqUrl = ApiUrls.secondaryModooTransferUrl;
                break;
            case 2:
                reqUrl = ApiUrls.tertiaryModooTransferUrl;
                break;
        }
        LogUtil2.log(reqUrl,"withdraw_data2:");

        HttpClient.request("post", reqUrl, request.toString(), new HttpCallback() {

            @Override
            public void onFailure(String errMsg) {
                LogUtil2.log(errMsg,"withdraw_onFailure");
                // On a transport failure the caller is told first, then a failure event goes out
                // with the requested realValue.
                callback.onFail(errMsg);
                EmbedSDK.reportWithDrawFail(getActivity(RedPacketSdk.this), key, realValue, type, errMsg);
            }

            @Override
            public void onResponse(String s) {
                LogUtil2.log(s,"withdraw_onResponse");
                // The caller gets every response body through onSuccess before its code is
                // checked, so a rejected withdrawal also arrives there.
                callback.onSuccess(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // getInt throws when code is missing or not numeric. That exception lands in
                    // the catch below and is reported as a failure.
                    int code = jsonObject.getInt("code");
                    String result = jsonObject.optString("result");
                    // When the reply has an amount, it replaces realValue as the paid amount. For
                    // example, realValue 0.3 with amount 0.25 in the reply reports 0.25 to
                    // EmbedSDK and sends value 0.3 and amount 0.25 in the follow-up.
                    double realAmount = realValue;
                    if (jsonObject.has("amount")) {
                        realAmount = jsonObject.getDouble("amount");
                    }

                    //1 成功，其余为失败
                    if (code == 1) {

                        //埋点触发的方法

                        EmbedSDK.reportWithDraw(getActivity(RedPacketSdk.this), key, realAmount);
                        LogUtil2.info("EmbedSDK.reportWithDraw");

                        // Inside this callback, request is the local FeeReportRequest, not the
                        // shared BaseParams field. The follow-up therefore repeats the ids, trade
                        // number and device fields of the report that just succeeded.
                        WxWithdrawRequest request1 = new WxWithdrawRequest();
                        request1.setUserId(request.getUserId());
                        request1.setCyAppId(request.getCyAppId());
                        request1.setCyChannelId(request.getCyChannelId());
                        request1.setCySdkVersion(request.getCySdkVersion());
                        request1.setPackageName(request.getPackageName());
                        request1.setWxOpenId(request.getWxOpenId());
                        request1.setTradeNo(request.getTradeNo());
                        request1.setValue(realValue);
                        request1.setAmount(realAmount); // 提现真实金额
                        request1.setKey(key);           // 获取task key
                        request1.setType(type);
                        request1.setOs(request.getOs());
                        request1.setOaid(request.getOaid());
                        request1.setAndroidid(request.getAndroidid());
                        request1.setImei(request.getImei());
                        request1.setModel(request.getModel());
                        request1.setUa(request.getUa());
                        request1.setQueryId(request.getQueryId());
                        request1.setOpenUDID(OpenUDIDClient.getOpenUDID(getActivity(RedPacketSdk.this)));
                        // postWithDrawFrom only logs its outcome, so a failed follow-up never
                        // reaches callback.
                        submitWithDraw(RedPacketSdk.this, request1);
                        LogUtil2.info("subWithDraw_report");

                    }else{

                        //埋点触发的方法
                        EmbedSDK.reportWithDrawFail(getActivity(RedPacketSdk.this), key, realValue, type, result);
                        // Reached for any code other than 1. The failure event above carries the
                        // server's result text, which optString returns as empty when the key is
                        // absent.
                        LogUtil2.info("EmbedSDK.reportWithDrawFail");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Malformed JSON or a missing code is reported as a failure with the exception
                    // message; the caller has already received the body through onSuccess.
                    EmbedSDK.reportWithDrawFail(getActivity(RedPacketSdk.this), key, realValue, type, e.getMessage());
                }
            }
        });
    }



    /**
     * Posts the follow-up withdrawal report to the URL chosen by serviceId. It has no callback,
     * and both outcomes are only logged.
     */
    public final void postWithDrawFrom(WxWithdrawRequest request) {
        LogUtil2.log(request.toString(),"subWithDraw_json1");
        // Same three-way URL choice as withDraw, so the report and its follow-up go to the same
        // tier.
        String reqUrl = ApiUrls.rptWithDrawUrl;
        switch (serviceId){
            case 0:

                break;
            case 1:
                reqUrl = ApiUrls.secondaryRptWithDrawUrl;
                break;
            case 2:
                reqUrl = ApiUrls.tertiaryRptWithDrawUrl;
                break;
        }
        LogUtil2.log(reqUrl,"subWithDraw_json2");
        Log.i("FenviTro", "subWithDraw: " + reqUrl);
        HttpClient.request("post", reqUrl, request.toString(), new HttpCallback() {

            @Override
            public void onFailure(String errMsg) {
                LogUtil2.log(errMsg,"subWithDraw_onFailure");
            }

            @Override
            public void onResponse(String s) {
                LogUtil2.log(s,"subWithDraw_onResponse");
            }
        });

    }


    /**
     * 提供sdk初始化接口(专门提供给msa用的)
     */
    public void initMsa(final Context mContext,final int serId) {

        Log.i("FenviTro", "msaInit serId:" + serId);
        // A new MsaHelper is created and initialised on every call. serId is stored only after
        // that, and each later call reads serviceId when it builds its URL.
        MsaHelper mMsaHelper = new MsaHelper();
        mMsaHelper.init(mContext);
        this.serviceId = serId;
    }

    /** 普通红包上报进度 */
    public void updateRedPacket(float curValue) {
        // Requires an init call first. The ids, version and package name are copied from the
        // shared request, which stays null until initVsRedEnv or initYuanBao has run.
        TkProgressRequest request = new TkProgressRequest();
        request.setCyAppId(this.request.getCyAppId());              // 分配的appid,应该是由中间平台分配
        request.setCyChannelId(this.request.getCyChannelId());      // 某个应用的Packagename
        request.setCySdkVersion(this.request.getCySdkVersion());    // sdk版本
        request.setPackageName(this.request.getPackageName());      // 当前应用包名
        request.setUserId(this.request.getUserId());          // 用户id,请传对接方的用户id
        // curValue is sent as given; no range check happens here.
        request.setTkCurPro(curValue);                                 // 当前剩余的红包上传进度
        // Signed with mode 2 after all fields are set, so the signature covers the progress value.
        String sign = new RequestSigner().sign(request.toMap(), 2);
        request.setSign(sign);

        LogUtil2.log(request.toString(),"updateRedPacket_data1:");
        String reqUrl = ApiUrls.updateUserRedpacketUrl;
        switch (serviceId){
            case 0:

                break;
            case 1:
                reqUrl = ApiUrls.secondaryUpdateUserRedpacketUrl;
                break;
            case 2:
                reqUrl = ApiUrls.tertiaryUpdateUserRedpacketUrl;
                break;
        }
        LogUtil2.log(request.toString(),"updateRedPacket_data2:");

        // The outcome is only logged; the caller gets no result.
        HttpClient.request("post", reqUrl, request.toString(), new HttpCallback() {

            @Override
            public void onFailure(String errMsg) {
                LogUtil2.log(errMsg,"updateRedPacket_onFailure");
            }

            @Override
            public void onResponse(String s) {
                LogUtil2.log(s,"updateRedPacket_onResponse");
            }
        });
    }




    /**
     * 上传红包的方法
     */
    public void updateNorRedPacket(int bNorId, float curValue) {
        // Same precondition as updateRedPacket, since the ids are again copied from the shared
        // request.
        NorProgressRequest request = new NorProgressRequest();

        request.setCyAppId(this.request.getCyAppId());  // 分配的appid,应该是由中间平台分配
        request.setCyChannelId(this.request.getCyChannelId());  // 某个应用的Packagename
        request.setCySdkVersion(this.request.getCySdkVersion());  // sdk版本
        request.setPackageName(this.request.getPackageName());  // 当前应用包名
        request.setUserId(this.request.getUserId()); // 用户id,请传对接方的用户id
        request.setBNorCurpro(curValue);   // 当前剩余的红包上传进度
        request.setIdx(bNorId);  // 要绑定的普通红包索引,0开始

        // Signed with mode 2 after the index and progress are set, as in updateRedPacket.
        String sign = new RequestSigner().sign(request.toMap(),2);
        request.setSign(sign);

        LogUtil2.log(request.toString(),"updateNorRedPacket_data1");
        String reqUrl = ApiUrls.updateNorRedpacketProUrl;
        switch (serviceId){
            case 0:

                break;
            case 1:
                reqUrl = ApiUrls.secondaryUpdateNorRedpacketProUrl;
                break;
            case 2:
                reqUrl = ApiUrls.tertiaryUpdateNorRedpacketProUrl;
                break;
        }

        LogUtil2.log(request.toString(),"updateNorRedPacket_data2");
        // Fire-and-forget, like updateRedPacket: failures are logged and not retried.
        HttpClient.request("post", reqUrl, request.toString(), new HttpCallback() {

            @Override
            public void onFailure(String errMsg) {
                LogUtil2.log(errMsg,"updateNorRedPacket_onFailure");
            }

            @Override
            public void onResponse(String s) {
                LogUtil2.log(s,"updateNorRedPacket_onResponse");
            }
        });
    }



    /**
     * 上报人群属性的方法
     */
    public void initUserSegment(final Activity activity, final String pkgVND, final int serId) {

        // Reads and changes no shared field. The device fields are rebuilt from the given
        // activity, and serId is sent in the body instead of the stored serviceId.
        SerIdRequest serIdRequest = new SerIdRequest();

        serIdRequest.setCyChannelId(pkgVND); // VND包名
        // Fixed version string, not ApiUrls.sdkVersion.
        serIdRequest.setCySdkVersion("5.0.5");    // sdk版本
        serIdRequest.setPackageName(activity.getPackageName());
        serIdRequest.setOs(2);
        serIdRequest.setOaid(DeviceInfo.getOaid());
        serIdRequest.setAndroidid(DeviceInfo.getDeviceId(activity));
        serIdRequest.setImei(DeviceInfo.getImei(activity));
        serIdRequest.setModel(DeviceInfo.getModel());
        serIdRequest.setUa(DeviceInfo.getUserAgent(activity));
        serIdRequest.setQueryId(defaultDeviceId);
        serIdRequest.setSerId(serId);
        serIdRequest.setOpenUDID(OpenUDIDClient.getOpenUDID(activity));


        LogUtil2.log(serIdRequest.toString(),"initUserSegment_json1");
        // Always posts to the single segment URL, so serviceId has no effect here, and the result
        // is only logged.
        HttpClient.request("post", ApiUrls.initUserSegmentUrl, serIdRequest.toString(), new HttpCallback() {
            @Override
            public void onFailure(String errMsg) {
                LogUtil2.log(errMsg,"initUserSegment_onFailure");
            }

            @Override
            public void onResponse(String response) {
                LogUtil2.log(response,"initUserSegment_onResponse");

            }
        });

    }



    /**
     * 获取用户属性
     */
    public void checkUserSegment(final Activity activity, final String pkgVND, final int serId, final ResultCallback callback) {

        // Builds the same body as initUserSegment but posts it to the v2 check URL and passes the
        // raw reply to callback.
        SerIdRequest serIdRequest = new SerIdRequest();
        serIdRequest.setCyChannelId(pkgVND); // VND包名
        serIdRequest.setCySdkVersion("5.0.5");    // sdk版本
        serIdRequest.setPackageName(activity.getPackageName());
        serIdRequest.setOs(2);
        serIdRequest.setOaid(DeviceInfo.getOaid());
        serIdRequest.setAndroidid(DeviceInfo.getDeviceId(activity));
        serIdRequest.setImei(DeviceInfo.getImei(activity));
        serIdRequest.setModel(DeviceInfo.getModel());
        serIdRequest.setUa(DeviceInfo.getUserAgent(activity));
        serIdRequest.setQueryId(defaultDeviceId);
        serIdRequest.setSerId(serId);
        serIdRequest.setOpenUDID(OpenUDIDClient.getOpenUDID(activity));


        LogUtil2.log(serIdRequest.toString(),"checkUserSegment_json1");
        // The URL is fixed; serviceId is ignored, as in initUserSegment.
        HttpClient.request("post", ApiUrls.chkUserSegmentV2Url, serIdRequest.toString(), new HttpCallback() {
            @Override
            public void onFailure(String errMsg) {
                LogUtil2.log(errMsg,"checkUserSegment_onFailure");
                callback.onFail(errMsg);
            }

            @Override
            public void onResponse(String response) {
                LogUtil2.log(response,"checkUserSegment_onResponse");
                callback.onSuccess(response);
            }
        });
    }

    /**
     * 判断是否是非自然量用户用户
     */
    public void checkOrganic(final Activity activity, final String userId, final String channelId, final ResultCallback callback) {

        // Sends a user id and channel id but no serId or CyAppId, and does not touch the shared
        // fields.
        SerIdRequest serIdRequest = new SerIdRequest();

        serIdRequest.setUserId(userId);
        serIdRequest.setCySdkVersion("5.0.5");    // sdk版本
        serIdRequest.setCyChannelId(channelId);
        serIdRequest.setPackageName(activity.getPackageName());
        serIdRequest.setOs(2);
        serIdRequest.setOaid(DeviceInfo.getOaid());
        serIdRequest.setAndroidid(DeviceInfo.getDeviceId(activity));
        serIdRequest.setImei(DeviceInfo.getImei(activity));
        serIdRequest.setModel(DeviceInfo.getModel());
        serIdRequest.setUa(DeviceInfo.getUserAgent(activity));
        serIdRequest.setQueryId(defaultDeviceId);
        serIdRequest.setOpenUDID(OpenUDIDClient.getOpenUDID(activity));

        // Fixed URL, independent of serviceId; unlike the other calls, the body is not logged
        // before sending.
        HttpClient.request("post", ApiUrls.chkUserOrganicUrl, serIdRequest.toString(), new HttpCallback() {
            @Override
            public void onFailure(String errMsg) {
                LogUtil2.log(errMsg,"checkOrganic_onFailure");
                callback.onFail(errMsg);
            }

            @Override
            public void onResponse(String response) {
                LogUtil2.log(response,"checkOrganic_onResponse");
                // Raw body passed on; the caller has to read the organic status from it.
                callback.onSuccess(response);

            }
        });
    }

}
