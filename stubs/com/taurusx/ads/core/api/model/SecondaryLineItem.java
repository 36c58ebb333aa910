/*
 * Stand-in for the TaurusX ad SDK's secondary line item: the network behind a mediation network.
 */
package com.taurusx.ads.core.api.model;

public interface SecondaryLineItem {
    Network getNetwork();

    double geteCPM();

    String getAdUnitId();
}
