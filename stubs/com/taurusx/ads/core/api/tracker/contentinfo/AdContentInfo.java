/*
 * Stand-in for the TaurusX ad SDK's ad content info: how an ad reacts to a click.
 */
package com.taurusx.ads.core.api.tracker.contentinfo;

public class AdContentInfo {
    public enum InteractionType {
        UNKNOWN(0), BROWSER(1), DOWNLOAD(2);

        private final int id;

        InteractionType(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }
}
