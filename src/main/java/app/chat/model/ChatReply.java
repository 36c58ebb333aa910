/*
 * Extends ResponseBase with the fields of a reply: content, title, subtitle, status, flags,
 * position, an options list and a WebConfig. The setters store untyped values; getPosition and
 * getFlags convert to int through ValueUtil on each call, while title, content, options and
 * webConfig come back exactly as stored.
 */
package app.chat.model;

import java.util.List;
import app.chat.util.ValueUtil;

public class ChatReply extends ResponseBase{
    public Object content;
    public WebConfig webConfig;
    /**
     * status and subtitle are written by their setters but read by no method in this class.
     */
    public Object status;
    public Object subtitle;
    public Object title;
    public Object flags;
    public Object position;
    public List options;

    public ChatReply() {
    }

    public int getPosition() {
        return ValueUtil.asInt(position);
    }

    public int getFlags() {
        return ValueUtil.asInt(flags);
    }

    /**
     * Returns a constant empty String regardless of any stored field.
     */
    public String getKind() {
        return "";
    }

    public Object getTitle() {
        return title;
    }

    public Object getContent() {
        return content;
    }

    public List getOptions() {
        return options;
    }

    public WebConfig getWebConfig() {
        return webConfig;
    }

    public void setPosition(Object position) {
        this.position = position;
    }

    public void setFlags(Object flags) {
        this.flags = flags;
    }

    public void setSubtitle(Object subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(Object title) {
        this.title = title;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    public void setOptions(List options) {
        this.options = options;
    }

    public void setWebConfig(WebConfig webConfig) {
        this.webConfig = webConfig;
    }

    public void setStatus(Object status) {
        this.status = status;
    }
}
