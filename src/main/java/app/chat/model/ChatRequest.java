/*
 * Carries an untyped payload set through setPayload, and its nested RequestEnvelope holds an
 * untyped label and count; each value is stored as given, with no getters or conversion.
 */
package app.chat.model;

import java.util.List;

public class ChatRequest {
    public Object payload;

    public void setPayload(Object payload) {
        this.payload = payload;
    }

    public void setItems(List items) {

    }

    public static class RequestEnvelope {
        public Object label;
        public Object count;

        public void setLabel(Object label) {
            this.label = label;
        }

        public void setDetail(ChatItem chatItem) {

        }

        public void setCount(Object count) {
            this.count = count;
        }
    }
}
