package app.chat.model;

import java.util.List;
import app.chat.util.ValueUtil;

/**
 * count and name are converted through ValueUtil when read. kind can be set but has no getter.
 */
public class ChatGroup{
    public Object count;
    public Object name;
    public Object kind;
    public List items;

    public List getItems() {
        return items;
    }

    public int getCount() {
        return ValueUtil.asInt(count);
    }

    public String getName() {
        return ValueUtil.asString(name);
    }

    public void setItems(List items) {
        this.items = items;
    }

    public void setCount(Object count) {
        this.count = count;
    }

    public void setName(Object name) {
        this.name = name;
    }

    public void setKind(Object kind) {
        this.kind = kind;
    }
}
