/*
 * Stand-in for the FenviTro unified SDK's start options.
 */
package com.fenvitro.unified.sdk.api;

public class InitConfig {
    private final boolean debugMode;

    private InitConfig(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private boolean debugMode;

        public Builder setDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            return this;
        }

        public InitConfig build() {
            return new InitConfig(debugMode);
        }
    }
}
