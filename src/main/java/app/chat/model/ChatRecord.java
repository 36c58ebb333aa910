/*
 * Holds a record's untyped name, count and type with a raw items list, and a nested RecordDetail
 * carrying its own type and name; values are stored as given and converted through ValueUtil when
 * read.
 */
package app.chat.model;

import java.util.List;
import app.chat.util.ValueUtil;

public class ChatRecord {
    public Object name;
    public Object count;
    public List items;
    /**
     * Written by setType, but no getter in ChatRecord reads it.
     */
    public Object type;

    public int getCount() {
        return ValueUtil.asInt(count);
    }

    public List getItems() {
        return items;
    }

    public String getName() {
        return ValueUtil.asString(name);
    }

    public void setCount(Object count) {
        this.count = count;
    }

    public void setItems(List items) {
        this.items = items;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public void setName(Object name) {
        this.name = name;
    }

    public static class RecordDetail {
        public Object type;
        /**
         * RecordDetail's name can be set but has no getter here.
         */
        public Object name;

        public String getType() {
            return ValueUtil.asString(type);
        }

        public void setName(Object name) {
            this.name = name;
        }

        public void setType(Object type) {
            this.type = type;
        }
    }
}
