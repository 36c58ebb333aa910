/*
 * Holds a named snapshot with a type and a raw items list, plus a nested SectionDetail whose own
 * name and type sit beside a SectionSegment value. The setters store untyped Objects, and every
 * String getter converts through ValueUtil on each read; the detail and items getters return the
 * stored references.
 */
package app.chat.model;

import java.util.List;
import app.chat.util.ValueUtil;

public class ChatSnapshot {
    public Object name;
    public Object type;
    public List items;

    public List getItems() {
        return items;
    }

    /**
     * Reads the type field; the outer class exposes it as getType2, while SectionDetail uses
     * getType for the same conversion.
     */
    public String getType2() {
        return ValueUtil.asString(type);
    }

    public String getName() {
        return ValueUtil.asString(name);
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

    public static class SectionDetail {
        public Object name;
        public Object type;
        public SectionSegment detail;

        /**
         * Wraps a single value that is converted to a String through ValueUtil when read.
         */
        public static class SectionSegment {
            public Object value;

            public String getValue() {
                return ValueUtil.asString(value);
            }

            public void setValue(Object value) {
                this.value = value;
            }
        }

        /**
         * Returns the stored segment itself, null until setDetail is called.
         */
        public SectionSegment getDetail() {
            return detail;
        }

        public String getName() {
            return ValueUtil.asString(name);
        }

        public String getType() {
            return ValueUtil.asString(type);
        }

        public void setDetail(SectionSegment detail) {
            this.detail = detail;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public void setType(Object type) {
            this.type = type;
        }
    }

}
