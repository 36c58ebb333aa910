package org.cocos2dx.lua;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

/** Plays the Lua side in tests: what reached Lua, waiting for it on the main looper. */
public final class Lua {
    private Lua() {
    }

    /** Runs the main looper until the condition holds; fails after about ten seconds. */
    public static void await(BooleanSupplier condition) {
        // 1000 rounds with 10 ms sleeps gives the ten seconds, plus the time the looper runs.
        for (int i = 0; i < 1000; i++) {
            // Posted main-looper tasks run before each check. await(() -> true) therefore just
            // drains the looper once.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** What reached Lua for this handler, oldest first. */
    public static List<String> sent(int handler) {
        List<String> values = new ArrayList<>();
        // The list is read under its own monitor, so appends from worker threads that hold the
        // same lock cannot interleave with the loop.
        synchronized (Cocos2dxLuaJavaBridge.calls) {
            for (Map.Entry<Integer, String> call : Cocos2dxLuaJavaBridge.calls) {
                // The Integer key is unboxed against the int, so this compares values, not
                // references.
                if (call.getKey() == handler) {
                    values.add(call.getValue());
                }
            }
        }
        return values;
    }

    /** Waits for the first answer to this handler. */
    public static String answer(int handler) {
        await(() -> !sent(handler).isEmpty());
        // Only the first answer is returned. Later answers to the same handler are left for sent()
        // to count.
        return sent(handler).get(0);
    }
}
