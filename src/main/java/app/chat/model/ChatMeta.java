/*
 * Holds a title and an int priority as public fields; priority starts at 0.
 */
package app.chat.model;

public class ChatMeta {
    public String title;
    public int priority;
}
