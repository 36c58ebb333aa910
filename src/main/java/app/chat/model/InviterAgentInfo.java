package app.chat.model;

import java.io.Serializable;

/**
 * The agent who invited the customer into a chat; Serializable like the message.
 */
public class InviterAgentInfo implements Serializable {
}
