/*
 * Extends ResponseBase with a raw items list; the nested PayloadEntry holds an untyped key, value
 * and type, each returned exactly as set with no ValueUtil conversion.
 */
package app.chat.model;

import java.util.List;

public class ChatPayload extends ResponseBase {
    public List items;

    public List getItems() {
        return items;
    }

    public void setItems(List items) {
        this.items = items;
    }

    public static class PayloadEntry {
        public Object value;
        public Object key;
        public Object valueType;

        public Object getValue() {
            return value;
        }

        public Object getKey() {
            return key;
        }

        public void setValue(Object value) {
            this.value = value;
        }

        public void setKey(Object key) {
            this.key = key;
        }

        /**
         * Stores into the valueType field; setType and getType are its only accessors.
         */
        public void setType(Object valueType) {
            this.valueType = valueType;
        }

        public Object getType() {
            return valueType;
        }
    }
}
