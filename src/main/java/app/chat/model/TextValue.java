package app.chat.model;

import app.chat.util.ValueUtil;

/**
 * The fields are untyped Objects, and the getters convert them through ValueUtil to String or
 * int.
 */
public class TextValue {
    public Object text;
    public Object code;

    public String getText() {
        return ValueUtil.asString(text);
    }

    public int getCode() {
        return ValueUtil.asInt(code);
    }

    public void setText(Object text) {
        this.text = text;
    }

    public void setCode(Object code) {
        this.code = code;
    }
}
