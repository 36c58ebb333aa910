package app.chat.model;

import app.chat.util.CryptoUtil;

/**
 * The fields are untyped Objects, and the getters convert them through CryptoUtil to String or
 * int.
 */
public class TextValue {
    public Object text;
    public Object code;

    public String getText() {
        return CryptoUtil.asString(text);
    }

    public int getCode() {
        return CryptoUtil.asInt(code);
    }

    public void setText(Object text) {
        this.text = text;
    }

    public void setCode(Object code) {
        this.code = code;
    }
}
