/*
 * Holds a numbered entry with a label, subject, detail and raw items list; getNumber yields an int
 * and the label, subject and detail getters yield Strings, each computed anew from the stored
 * Object on every call.
 */
package app.chat.model;

import java.util.List;
import app.chat.util.ValueUtil;

/**
 * Values are stored as raw Objects by the setters and converted through ValueUtil only when read.
 */
public class NumberedEntry {
    public Object number;
    public Object label;
    public List items;
    public Object subject;
    public Object detail;

    public int getNumber() {
        return ValueUtil.asInt(number);
    }

    public String getLabel() {
        return ValueUtil.asString(label);
    }

    /**
     * Returns the stored List itself, null until setItems is called.
     */
    public List getItems() {
        return items;
    }

    public String getSubject() {
        return ValueUtil.asString(subject);
    }

    public String getDetail() {
        return ValueUtil.asString(detail);
    }

    public void setNumber(Object number){
        this.number = number;
    }
    public void setLabel(Object label){
        this.label = label;
    }

    public void setItems(List items) {
        this.items = items;
    }

    public void setSubject(Object subject) {
        this.subject = subject;
    }

    public void setDetail(Object detail) {
        this.detail = detail;
    }
}
