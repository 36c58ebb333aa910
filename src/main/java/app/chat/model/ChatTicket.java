/*
 * Extends ResponseBase with a ticket's status, type and title and a TicketDetail holding fields
 * such as id, subject, agent and closedAt. Every setter stores its argument untyped, and
 * conversion to String through ValueUtil runs only in the getters, on each call. The outer class
 * reads back only title and detail, and TicketDetail's getters read all its fields except remark.
 */
package app.chat.model;

import app.chat.util.ValueUtil;

public class ChatTicket extends ResponseBase {
    /**
     * status and type are written by their setters but read by no method in this class;
     * TicketDetail keeps a separate status field with its own getter.
     */
    public Object status;
    public Object type;
    public TicketDetail detail;
    public Object title;

    public String getTitle() {
        return ValueUtil.asString(title);
    }

    /**
     * Returns the stored detail object, so setters called on it change this ticket's data; null
     * until setDetail is called.
     */
    public TicketDetail getDetail() {
        return detail;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public void setTitle(Object title) {
        this.title = title;
    }

    public void setDetail(TicketDetail detail) {
        this.detail = detail;
    }

    /**
     * Most fields are converted to String through ValueUtil on read. reply is returned as a raw
     * Object.
     */
    public static class TicketDetail {
        public Object id;
        public Object subject;
        public Object category;
        public Object priority;
        public Object status;
        public Object agent;
        public Object channel;
        public Object contact;
        public Object source;
        public Object reply;
        public Object closedAt;
        /**
         * Set through setRemark, but no getter here reads it.
         */
        public Object remark;
        public String getAgent() {
            return ValueUtil.asString(agent);
        }

        public String getId() {
            return ValueUtil.asString(id);
        }

        public String getContact() {
            return ValueUtil.asString(contact);
        }

        public String getStatus() {
            return ValueUtil.asString(status);
        }

        public Object getReply() {
            return reply;
        }

        public String getClosedAt() {
            return ValueUtil.asString(closedAt);
        }

        public String getCategory() {
            return ValueUtil.asString(category);
        }

        public String getChannel() {
            return ValueUtil.asString(channel);
        }

        public String getSource() {
            return ValueUtil.asString(source);
        }

        public String getSubject() {
            return ValueUtil.asString(subject);
        }

        public String getPriority() {
            return ValueUtil.asString(priority);
        }

        public void setAgent(Object agent) {
            this.agent = agent;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setContact(Object contact) {
            this.contact = contact;
        }

        /**
         * Writes the detail's own status, which is separate from the ChatTicket.status field set
         * by the outer setStatus.
         */
        public void setStatus(Object status) {
            this.status = status;
        }

        public void setReply(Object reply) {
            this.reply = reply;
        }

        public void setClosedAt(Object closedAt) {
            this.closedAt = closedAt;
        }

        public void setCategory(Object category) {
            this.category = category;
        }

        public void setChannel(Object channel) {
            this.channel = channel;
        }

        public void setSource(Object source) {
            this.source = source;
        }

        public void setSubject(Object subject) {
            this.subject = subject;
        }

        public void setPriority(Object priority) {
            this.priority = priority;
        }
    }
}
