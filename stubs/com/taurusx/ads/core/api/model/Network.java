/*
 * Stand-in for the TaurusX ad SDK's network list, with this stand-in's own network ids.
 */
package com.taurusx.ads.core.api.model;

public enum Network {
    UNKNOWN(0), TOUTIAO(1), GDT(2), KUAISHOU(3), BAIDU(4), UNITY(5), MINTEGRAL(6), YKY(7), SIGMOB(8),
    SAN(9), MOBRAIN(10), APPLOVIN_MAX(11), MOPUB(12);

    private final int networkId;

    Network(int networkId) {
        this.networkId = networkId;
    }

    public int getNetworkId() {
        return networkId;
    }
}
