package app.chat.model;

import java.io.Serializable;

/**
 * getName executes "throw null", so calling it raises a NullPointerException.
 */
public class NamedItem implements Serializable{

    public NamedItem() {
    }

    public String getName() {
        throw null;
    }
}
