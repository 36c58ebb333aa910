/*
 * Stand-in for the TaurusX ad SDK's line item: the source that served an ad.
 */
package com.taurusx.ads.core.api.model;

public interface ILineItem {
    String getName();

    Network getNetwork();

    SecondaryLineItem getSecondaryLineItem();

    double getEcpm();

    String getRWVVID();
}
