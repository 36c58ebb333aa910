/*
 * Stand-in for the TaurusX ad SDK's global config, which the SDK fetches from its server. Here it
 * comes from system properties: taurusx.serverUrl (the SDK server's base URL, ending in "/"; none
 * by default) and taurusx.s2sNetworks (the network ids, comma-separated, whose rewards the server
 * verifies; unset, verification is off).
 */
package com.taurusx.ads.core.internal.adconfig.model;

import app.core.model.S2SConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Global {
    private final String serverUrl;
    private final S2SConfig s2SConfig;

    public Global(String serverUrl, S2SConfig s2SConfig) {
        this.serverUrl = serverUrl;
        this.s2SConfig = s2SConfig;
    }

    public static Global fromSettings() {
        String networks = System.getProperty("taurusx.s2sNetworks");
        List<String> ids = networks == null ? new ArrayList<String>() : Arrays.asList(networks.split(","));
        return new Global(System.getProperty("taurusx.serverUrl", ""), new S2SConfig(networks == null, ids));
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public S2SConfig getS2SConfig() {
        return s2SConfig;
    }
}
