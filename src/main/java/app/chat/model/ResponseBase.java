package app.chat.model;

/**
 * Common base of the chat responses.
 */
public class ResponseBase {
}
