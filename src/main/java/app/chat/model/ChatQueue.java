/*
 * Holds a queue's name, count and raw items list; the setters store untyped values, getName and
 * getCount convert them through ValueUtil on every call, and getItems returns the stored list.
 */
package app.chat.model;

import java.util.List;
import app.chat.util.ValueUtil;

public class ChatQueue {
    public Object name;
    public List items;
    public Object count;

    public List getItems() {
        return items;
    }

    public String getName() {
        return ValueUtil.asString(name);
    }

    public int getCount() {
        return ValueUtil.asInt(count);
    }

    public void setItems(List items) {
        this.items = items;
    }

    public void setName(Object name) {
        this.name = name;
    }

    public void setCount(Object count) {
        this.count = count;
    }
}
