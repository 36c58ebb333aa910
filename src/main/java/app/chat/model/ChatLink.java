/*
 * Pairs a link's url with its label as two public String fields, with no accessors.
 */
package app.chat.model;

public class ChatLink {
    public String url;
    public String label;
}
