/*
 * Gathers the service endpoint URLs as public static strings, each built by joining one of three
 * host strings with a fixed path. Java runs these initializers once, in the order written, when
 * the class is first used, so every URL is fixed from the host values read at that moment. The
 * primary group has twelve paths, and the secondary and tertiary groups each repeat nine of them.
 */
package app.request;

public class ApiUrls {

    /**
     * All three hosts hold the same value, so the secondary and tertiary URLs currently point at
     * the same endpoints as the primary ones. The system properties redenv.primaryHost,
     * redenv.secondaryHost and redenv.tertiaryHost, set before first use, point them elsewhere.
     */
    public static String primaryHost = System.getProperty("redenv.primaryHost", "https://api.service.example");
    public static String secondaryHost = System.getProperty("redenv.secondaryHost", "https://api.service.example");
    public static String tertiaryHost  = System.getProperty("redenv.tertiaryHost", "https://api.service.example");

    public static String sdkVersion = "5.0.0";
    public static String chkUserSegmentV2Url = primaryHost + "/mdsaf/chkUserSegmentV2";
    public static String chkUserOrganicUrl = primaryHost + "/mdsaf/chkUserOrganic";
    public static String userAssetsUrl = primaryHost + "/redpacketTask/getUserAssets";
    public static String taskRedEnvUrl = primaryHost + "/redpacketTask/initTaskRedEnv";
    public static String modooTransferUrl = primaryHost + "/pocket/modooTransfer";
    public static String reportAdvInfoUrl = primaryHost + "/rpt/newReportAdvInfo";
    public static String updateUserRedpacketUrl = primaryHost + "/vs/updateUserRedpacket";
    public static String updateNorRedpacketProUrl = primaryHost + "/vs/updateNorRedpacketPro";
    public static String initRedEnvUrl = primaryHost + "/vs/initRedEnv";
    public static String rptBCodeUrl = primaryHost + "/mdsaf/rptBCode";
    public static String rptWithDrawUrl = primaryHost + "/mdsaf/rptWithDraw";
    public static String initUserSegmentUrl = primaryHost + "/mdsaf/initUserSegment";

    /**
     * These nine paths mirror the primary group. chkUserSegmentV2, chkUserOrganic and
     * initUserSegment have no secondary or tertiary form, so only a primary URL exists for them.
     */
    public static String secondaryUserAssetsUrl = secondaryHost + "/redpacketTask/getUserAssets";
    public static String secondaryTaskRedEnvUrl = secondaryHost + "/redpacketTask/initTaskRedEnv";
    public static String secondaryModooTransferUrl = secondaryHost + "/pocket/modooTransfer";
    public static String secondaryReportAdvInfoUrl = secondaryHost + "/rpt/newReportAdvInfo";
    public static String secondaryUpdateUserRedpacketUrl = secondaryHost + "/vs/updateUserRedpacket";
    public static String secondaryUpdateNorRedpacketProUrl = secondaryHost + "/vs/updateNorRedpacketPro";
    public static String secondaryInitRedEnvUrl = secondaryHost + "/vs/initRedEnv";
    public static String secondaryRptBCodeUrl = secondaryHost + "/mdsaf/rptBCode";
    public static String secondaryRptWithDrawUrl = secondaryHost + "/mdsaf/rptWithDraw";

    /**
     * Built from tertiaryHost in the same way, with the same nine paths as the secondary group.
     */
    public static String tertiaryUserAssetsUrl = tertiaryHost + "/redpacketTask/getUserAssets";
    public static String tertiaryTaskRedEnvUrl = tertiaryHost + "/redpacketTask/initTaskRedEnv";
    public static String tertiaryModooTransferUrl = tertiaryHost + "/pocket/modooTransfer";
    public static String tertiaryReportAdvInfoUrl = tertiaryHost + "/rpt/newReportAdvInfo";
    public static String tertiaryUpdateUserRedpacketUrl = tertiaryHost + "/vs/updateUserRedpacket";
    public static String tertiaryUpdateNorRedpacketProUrl = tertiaryHost + "/vs/updateNorRedpacketPro";
    public static String tertiaryInitRedEnvUrl = tertiaryHost + "/vs/initRedEnv";
    public static String tertiaryRptBCodeUrl = tertiaryHost + "/mdsaf/rptBCode";
    public static String tertiaryRptWithDrawUrl = tertiaryHost + "/mdsaf/rptWithDraw";

}
