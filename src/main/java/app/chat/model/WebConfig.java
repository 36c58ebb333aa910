package app.chat.model;

import java.io.Serializable;

/**
 * Web-page settings carried by a chat message; Serializable like the message.
 */
public class WebConfig implements Serializable {
}
