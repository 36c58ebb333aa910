/*
 * Checks how chat models convert loose JSON values. TextValue turns numbers and strings into text
 * and an int code, and ChatFlag reads booleans from several types. A MessageInfo holding a web
 * config and an inviter agent must survive Java serialization.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.chat.model.ChatFlag;
import app.chat.model.MessageInfo;
import app.chat.model.TextValue;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

import org.json.JSONObject;
import org.junit.Test;

public class ChatModelsTest {

    @Test
    public void numbersAndStringsReadAsTextAndInt() throws Exception {
        JSONObject json = new JSONObject("{\"text\":42,\"code\":\"17\"}");
        TextValue value = new TextValue();
        value.setText(json.get("text"));
        value.setCode(json.get("code"));
        assertEquals("42", value.getText());
        assertEquals(17, value.getCode());

        // A double code is truncated toward zero, so 3.9 becomes 3.
        value.setCode(3.9);
        assertEquals(3, value.getCode());
        // A numeric string with a fraction is parsed too; "7.0" becomes 7.
        value.setCode("7.0");
        assertEquals(7, value.getCode());
        // Unparseable text falls back to 0 instead of throwing.
        value.setCode("seven");
        assertEquals(0, value.getCode());
        value.setText(null);
        value.setCode(null);
        assertEquals("", value.getText());
        assertEquals(0, value.getCode());
        // JSON null, read as JSONObject.NULL, must give empty text just like a Java null.
        value.setText(new JSONObject("{\"text\":null}").get("text"));
        assertEquals("", value.getText());
    }

    @Test
    public void flagsReadBooleansNumbersAndStrings() {
        ChatFlag flag = new ChatFlag();
        flag.setEnabled(true);
        // String parsing ignores case, so "TRUE" counts as true.
        flag.setVisible("TRUE");
        assertTrue(flag.isEnabled());
        assertTrue(flag.isVisible());

        // The number 1 reads as true, while the string "0" and the string "no" read as false.
        flag.setEnabled(1);
        flag.setVisible("0");
        assertTrue(flag.isEnabled());
        assertFalse(flag.isVisible());

        flag.setEnabled(null);
        flag.setVisible("no");
        assertFalse(flag.isEnabled());
        assertFalse(flag.isVisible());
    }

    @Test
    public void messageWithItsAgentAndWebConfigSerializes() throws Exception {
        MessageInfo message = new MessageInfo();
        message.setWebConfig(new app.chat.model.WebConfig());
        message.setInviterAgentInfo(new app.chat.model.InviterAgentInfo());
        // writeObject throws NotSerializableException if any object reachable from the message is
        // not serializable, so completing without an exception is the check.
        try (ObjectOutputStream out = new ObjectOutputStream(new ByteArrayOutputStream())) {
            out.writeObject(message);
        }
    }
}
