/*
 * Holds a flag's untyped label, enabled and visible values; the setters store them as given, and
 * isEnabled and isVisible convert through ValueUtil.asBoolean on each call, while label has no
 * getter.
 */
package app.chat.model;

import app.chat.util.ValueUtil;

public class ChatFlag {
    public Object label;
    public Object enabled;
    public Object visible;

    public boolean isEnabled() {
        return ValueUtil.asBoolean(enabled);
    }

    public boolean isVisible() {
        return ValueUtil.asBoolean(visible);
    }

    public void setEnabled(Object enabled) {
        this.enabled = enabled;
    }

    public void setLabel(Object label) {
        this.label = label;
    }

    public void setVisible(Object visible) {
        this.visible = visible;
    }
}
