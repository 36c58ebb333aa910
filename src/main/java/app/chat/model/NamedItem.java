package app.chat.model;

import java.io.Serializable;

/**
 * A named item. getName returns the name field, null until it is set.
 */
public class NamedItem implements Serializable{
    public String name;

    public NamedItem() {
    }

    public String getName() {
        return name;
    }
}
