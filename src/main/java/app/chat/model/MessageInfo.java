/*
 * Holds one chat message as a mutable bean: identifiers, type and content, time and sequence,
 * read, send and play flags, direction, attachment file details, agent, sender and customer
 * fields, FAQ and flow data, switch-staff data and a WebConfig. Ten String fields start as the
 * empty String and the other String fields start null, so an unset value can be either. Most
 * accessors read or write one field directly; count and failureCount are raised by setters that
 * take no argument, and getRecommendationGuidance converts through ValueUtil. Being Serializable,
 * an instance serializes only if its non-null WebConfig, InviterAgentInfo and topAsk list with its
 * elements are serializable too.
 */
package app.chat.model;

import java.io.Serializable;
import java.util.List;
import app.chat.util.ValueUtil;

public class MessageInfo implements Serializable {
    private long time;
    private String msgId;
    private String msgtype;
    /**
     * Starts as the empty String, so a new instance made with the no-argument constructor returns
     * non-null content; the full constructor or setMsgContent can still store null.
     */
    private String msgContent = "";
    private int readFlag;
    private int sendFlag;
    private int playflag;
    private int direction;
    private String localPath;
    /**
     * duration, isPlaying, noNeedSave, count and failureCount are public and can be changed
     * without their accessors; isPlaying has no getter or setter and is read here only by
     * toString.
     */
    public long duration;
    public boolean isPlaying;
    /**
     * Like the other fields initialized to the empty String, this is non-null on a new instance,
     * but setmAgentJid and the full constructor accept null.
     */
    private String mAgentJid = "";
    private String createdTime = "";
    private String updateTime = "";
    private String replyUser = "";
    private String user_avatar = "";
    private int precent;
    private String send_status = "";
    private String subsessionid;
    private int seqNum;
    private String filename = "";
    private String filesize = "";
    public boolean noNeedSave;
    /**
     * Starts at 0 and is raised only by setCount() or by direct assignment; past Integer.MAX_VALUE
     * an increment wraps it to Integer.MIN_VALUE.
     */
    public int count;
    public int failureCount;
    private String customerId;
    private String sender;
    private String usefulType = "";
    private boolean usefulClicked = false;
    private int logId;
    private String recommendationGuidance;
    private boolean isFAQ;
    private int flowId;
    private String flowTitle;
    private String flowContent;
    private List topAsk;
    private WebConfig webConfig;

    private int switchStaffType;
    private String switchStaffTips;
    private InviterAgentInfo inviterAgentInfo;
    private String question_id;

    /**
     * Leaves each field at its initializer or Java default: the ten empty-String fields are
     * non-null, the other Strings and object fields are null, numbers are 0 and booleans are
     * false.
     */
    public MessageInfo() {
    }

    /**
     * Sets only these eleven fields; the rest keep their initial values, so for example
     * createdTime stays the empty String and seqNum stays 0. Passing null for msgContent or
     * mAgentJid replaces their empty-String starting value with null.
     */
    public MessageInfo(long time, String msgId, String msgtype, String msgContent, int readFlag, int sendFlag, int playflag, int direction, String localPath, long duration, String mAgentJid) {
        this.time = time;
        this.msgId = msgId;
        this.msgtype = msgtype;
        this.msgContent = msgContent;
        this.readFlag = readFlag;
        this.sendFlag = sendFlag;
        this.playflag = playflag;
        this.direction = direction;
        this.localPath = localPath;
        this.duration = duration;
        this.mAgentJid = mAgentJid;
    }


    public int getCount() {
        return count;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getCustomerId() {
        return customerId;
    }

    public int getDirection() {
        return direction;
    }

    public long getDuration() {
        return duration;
    }

    public int getFailureCount() {
        return failureCount;
    }

    public String getFilename() {
        return filename;
    }

    public String getFilesize() {
        return filesize;
    }

    public String getFlowContent() {
        return flowContent;
    }

    public int getFlowId() {
        return flowId;
    }

    public String getFlowTitle() {
        return flowTitle;
    }

    public InviterAgentInfo getInviterAgentInfo() {
        return inviterAgentInfo;
    }

    public String getLocalPath() {
        return localPath;
    }

    public int getLogId() {
        return logId;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public int getPlayflag() {
        return playflag;
    }

    public int getPrecent() {
        return precent;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public int getReadFlag() {
        return readFlag;
    }

    /**
     * Unlike the other String getters, this one returns the stored value passed through
     * ValueUtil.asString, while toString prints the raw field.
     */
    public String getRecommendationGuidance() {
        return ValueUtil.asString(recommendationGuidance);
    }

    public String getReplyUser() {
        return replyUser;
    }

    public int getSendFlag() {
        return sendFlag;
    }

    public String getSend_status() {
        return send_status;
    }

    public String getSender() {
        return sender;
    }

    public int getSeqNum() {
        return seqNum;
    }

    public String getSubsessionid() {
        return subsessionid;
    }

    public String getSwitchStaffTips() {
        return switchStaffTips;
    }

    public int getSwitchStaffType() {
        return switchStaffType;
    }

    public long getTime() {
        return time;
    }

    /**
     * Returns the stored List itself, not a copy, so changes made through it alter this message;
     * null until setTopAsk is called.
     */
    public List getTopAsk() {
        return topAsk;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUsefulType() {
        return usefulType;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    /**
     * Returns the same WebConfig instance that setWebConfig stored, null until then.
     */
    public WebConfig getWebConfig() {
        return webConfig;
    }

    public String getmAgentJid() {
        return mAgentJid;
    }

    public boolean isFAQ() {
        return isFAQ;
    }

    public boolean isNoNeedSave() {
        return noNeedSave;
    }

    public boolean isUsefulClicked() {
        return usefulClicked;
    }

    /**
     * Takes no argument and adds one to count on each call; for example, three calls on a new
     * instance make getCount return 3. To store a specific value, assign the public count field.
     */
    public void setCount() {
        count ++;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setFAQ(boolean FAQ) {
        isFAQ = FAQ;
    }

    /**
     * Adds one to failureCount per call, like setCount; no method in this class lowers or resets
     * it, so it only grows unless the public field is assigned.
     */
    public void setFailureCount() {
        this.failureCount ++;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setFilesize(String filesize) {
        this.filesize = filesize;
    }

    public void setFlowContent(String flowContent) {
        this.flowContent = flowContent;
    }

    public void setFlowId(int flowId) {
        this.flowId = flowId;
    }

    public void setFlowTitle(String flowTitle) {
        this.flowTitle = flowTitle;
    }

    public void setInviterAgentInfo(InviterAgentInfo inviterAgentInfo) {
        this.inviterAgentInfo = inviterAgentInfo;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setLogId(int logId) {
        this.logId = logId;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
    }

    public void setNoNeedSave(boolean noNeedSave) {
        this.noNeedSave = noNeedSave;
    }

    public void setPlayflag(int playflag) {
        this.playflag = playflag;
    }

    public void setPrecent(int precent) {
        this.precent = precent;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public void setReadFlag(int readFlag) {
        this.readFlag = readFlag;
    }

    public void setRecommendationGuidance(String recommendationGuidance) {
        this.recommendationGuidance = recommendationGuidance;
    }

    public void setReplyUser(String replyUser) {
        this.replyUser = replyUser;
    }

    public void setSendFlag(int sendFlag) {
        this.sendFlag = sendFlag;
    }

    public void setSend_status(String send_status) {
        this.send_status = send_status;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setSeqNum(int seqNum) {
        this.seqNum = seqNum;
    }

    public void setSubsessionid(String subsessionid) {
        this.subsessionid = subsessionid;
    }

    public void setSwitchStaffTips(String switchStaffTips) {
        this.switchStaffTips = switchStaffTips;
    }

    public void setSwitchStaffType(int switchStaffType) {
        this.switchStaffType = switchStaffType;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Keeps the caller's List reference rather than a copy, so later changes the caller makes to
     * the list show through getTopAsk.
     */
    public void setTopAsk(List topAsk) {
        this.topAsk = topAsk;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUsefulClicked(boolean usefulClicked) {
        this.usefulClicked = usefulClicked;
    }

    public void setUsefulType(String usefulType) {
        this.usefulType = usefulType;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public void setWebConfig(WebConfig webConfig) {
        this.webConfig = webConfig;
    }

    public void setmAgentJid(String mAgentJid) {
        this.mAgentJid = mAgentJid;
    }

    /**
     * Prints the fields in declaration order up to recommendationGuidance, but omits sender,
     * usefulType, usefulClicked, isFAQ, flowId, flowTitle, flowContent, topAsk, webConfig,
     * switchStaffType, switchStaffTips, inviterAgentInfo and question_id. Strings are quoted, and
     * logId is quoted too although it is an int, e.g. logId='7'; a null String prints as 'null'.
     */
    @Override
    public String toString() {
        return "MessageInfo{" +
                "time=" + time +
                ", msgId='" + msgId + '\'' +
                ", msgtype='" + msgtype + '\'' +
                ", msgContent='" + msgContent + '\'' +
                ", readFlag=" + readFlag +
                ", sendFlag=" + sendFlag +
                ", playflag=" + playflag +
                ", direction=" + direction +
                ", localPath='" + localPath + '\'' +
                ", duration=" + duration +
                ", isPlaying=" + isPlaying +
                ", mAgentJid='" + mAgentJid + '\'' +
                ", createdTime='" + createdTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", replyUser='" + replyUser + '\'' +
                ", user_avatar='" + user_avatar + '\'' +
                ", precent=" + precent +
                ", send_status='" + send_status + '\'' +
                ", subsessionid='" + subsessionid + '\'' +
                ", seqNum=" + seqNum +
                ", filename='" + filename + '\'' +
                ", filesize='" + filesize + '\'' +
                ", noNeedSave=" + noNeedSave +
                ", count=" + count +
                ", failureCount=" + failureCount +
                ", customerId='" + customerId + '\'' +
                ", logId='" + logId + '\'' +
                ", recommendationGuidance='" + recommendationGuidance + '\'' +
                '}';
    }
}
