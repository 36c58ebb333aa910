/*
 * Holds the customer-service API's mutable static settings and its fixed request paths. None of
 * the paths carries a host or scheme; each starts with "/".
 */
package sdk.api;

/**
 * The customer-service API's settings and paths. A host given without a scheme gets
 * schemePrefix; an https URL is used as given.
 */
public class Config {
    /**
     * These three are public and not final, so any code can change them at run time.
     */
    public static boolean isDebug = false;
    public static String sdkVersion = "1.0.0";
    /**
     * With this default, a host given without a scheme is reached over plain HTTP, not TLS.
     */
    public static String schemePrefix = "http://";

    /**
     * Two groups: /open_api_v1/ paths for sessions, messages, surveys, tickets, articles, uploads,
     * traces and orders, and /robot/ paths for the robot's session.
     */
    public static class ApiPath {
        public static final String customerInit = "/open_api_v1/init";
        public static final String agentInfo = "/open_api_v1/agent";
        public static final String presessionInfo = "/open_api_v1/pre_session";
        public static final String imStatus = "/open_api_v1/im_status";
        public static final String quitQueue = "/open_api_v1/quit_queue";
        public static final String pushStatus = "/open_api_v1/push_status";
        /**
         * v4Messages and messageSave both end in /messages; only the v4 segment tells them apart.
         */
        public static final String v4Messages = "/open_api_v1/v4/messages";
        public static final String messageSave = "/open_api_v1/messages";
        public static final String queueMessageSave = "/open_api_v1/queue_messages";
        public static final String imReplies = "/open_api_v1/im_replies";
        public static final String hasSurvey = "/open_api_v1/has_survey";
        public static final String imSurvey = "/open_api_v1/im_survey";
        public static final String surveyVote = "/open_api_v1/survey_vote";
        public static final String ticketReplies = "/open_api_v1/ticket_replies";
        /**
         * The only path with a file extension.
         */
        public static final String articleList = "/open_api_v1/articles.json";
        /**
         * The only path ending in "/"; articleSearch starts with the same text.
         */
        public static final String articleDetail = "/open_api_v1/articles/";
        public static final String articleSearch = "/open_api_v1/articles/search";
        public static final String uploadToken = "/open_api_v1/upload_token";
        public static final String traceInit = "/open_api_v1/trace_init";
        public static final String behaviorTraces = "/open_api_v1/behavior_traces";
        public static final String customerOrders = "/open_api_v1/customer_orders";
        /**
         * The robot paths drop the /open_api_v1 prefix.
         */
        public static final String robotInit = "/robot/init";
        public static final String robotMessage = "/robot/message";
        public static final String robotHit = "/robot/hit";
        public static final String robotTips = "/robot/tips";
        public static final String robotSessionSurvey = "/robot/session_survey";
        public static final String robotAnswerSurvey = "/robot/answer_survey";
        public static final String robotFlow = "/robot/flow";
        public static final String robotSessionHasSurvey = "/robot/session_has_survey";
    }
}
