/*
 * Stand-in for the engine's Java-to-Lua bridge: no Lua runs here, so each call is kept in
 * `calls` (handler id and text, in order) for a run or a test to read.
 */
package org.cocos2dx.lib;

import android.util.Log;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Cocos2dxLuaJavaBridge {
    public static final List<Map.Entry<Integer, String>> calls = Collections.synchronizedList(new ArrayList<>());

    public static int callLuaFunctionWithString(int luaFunctionId, String value) {
        Log.d("Cocos2dxLuaJavaBridge", "lua " + luaFunctionId + " <- " + value);
        calls.add(new AbstractMap.SimpleEntry<>(luaFunctionId, value));
        return 0;
    }
}
