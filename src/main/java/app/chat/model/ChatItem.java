/*
 * Models an item whose type String comes from its name field, with an optional ItemDetail carrying
 * code, summary, name, tag and an options list. ItemDetail.ItemOption describes a single option,
 * yet options is a raw List, so nothing here checks that its elements are ItemOption instances.
 * Every setter stores its argument as given, and conversion through ValueUtil happens on each
 * getter call, so a later change to a field shows in the next read.
 */
package app.chat.model;

import java.util.List;
import app.chat.util.ValueUtil;

public class ChatItem {
    public Object name;
    public ItemDetail detail;

    /**
     * Returns the stored ItemDetail itself, so setters called on it change this item's data; null
     * until setDetail is called.
     */
    public ItemDetail getDetail() {
        return detail;
    }

    public void setDetail(ItemDetail detail) {
        this.detail = detail;
    }

    public void setName(Object name) {
        this.name = name;
    }

    /**
     * Converts the name field, not a separate type field; ChatItem has no getName, so this is the
     * only getter that reads name.
     */
    public String getType() {
        return ValueUtil.asString(name);
    }

    /**
     * code, summary, name and tag are converted to String through ValueUtil on read. options is a
     * raw List returned as stored.
     */
    public static class ItemDetail {
        public Object code;
        public Object summary;
        public Object name;
        public List options;
        public Object tag;

        /**
         * enabled and visible are read as booleans through ValueUtil.asBoolean, and the other
         * fields are read as Strings.
         */
        public static class ItemOption {
            public Object key;
            public Object title;
            public Object enabled;
            public Object label;
            public Object visible;

            /**
             * The result depends only on the enabled field at call time; setEnabled stores any
             * Object and conversion waits until here.
             */
            public boolean isEnabled() {
                return ValueUtil.asBoolean(enabled);
            }

            public String getTitle() {
                return ValueUtil.asString(title);
            }

            public boolean isVisible() {
                return ValueUtil.asBoolean(visible);
            }

            public String getLabel() {
                return ValueUtil.asString(label);
            }

            public String getKey() {
                return ValueUtil.asString(key);
            }

            public void setEnabled(Object enabled) {
                this.enabled = enabled;
            }

            public void setTitle(Object title) {
                this.title = title;
            }

            public void setVisible(Object visible) {
                this.visible = visible;
            }

            public void setLabel(Object label) {
                this.label = label;
            }

            public void setKey(Object key) {
                this.key = key;
            }
        }

        public String getTag() {
            return ValueUtil.asString(tag);
        }

        public String getCode() {
            return ValueUtil.asString(code);
        }

        public String getName() {
            return ValueUtil.asString(name);
        }

        public List getOptions() {
            return options;
        }

        public String getSummary() {
            return ValueUtil.asString(summary);
        }

        public void setTag(Object tag) {
            this.tag = tag;
        }

        public void setCode(Object code) {
            this.code = code;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public void setOptions(List options) {
            this.options = options;
        }

        public void setSummary(Object summary) {
            this.summary = summary;
        }
    }
}
