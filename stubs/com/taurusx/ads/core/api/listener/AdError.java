/*
 * Stand-in for the TaurusX ad SDK's load error.
 */
package com.taurusx.ads.core.api.listener;

public class AdError {
    private final int code;
    private final String message;
    private final int blockedCode;

    public AdError(int code, String message, int blockedCode) {
        this.code = code;
        this.message = message;
        this.blockedCode = blockedCode;
    }

    public int getBlockedCode() {
        return blockedCode;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + ", blockedCode=" + blockedCode + "}";
    }
}
