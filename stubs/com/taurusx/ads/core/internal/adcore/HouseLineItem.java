/*
 * Stand-in for a line item of the TaurusX ad SDK: the SDK's own ad, with no price and no
 * mediated network; each one has its own reward-video view id.
 */
package com.taurusx.ads.core.internal.adcore;

import com.taurusx.ads.core.api.model.ILineItem;
import com.taurusx.ads.core.api.model.Network;
import com.taurusx.ads.core.api.model.SecondaryLineItem;

import java.util.UUID;

public class HouseLineItem implements ILineItem {
    private final String name;
    private final String rwvvid = UUID.randomUUID().toString();

    public HouseLineItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Network getNetwork() {
        return Network.UNKNOWN;
    }

    public SecondaryLineItem getSecondaryLineItem() {
        return null;
    }

    public double getEcpm() {
        return 0;
    }

    public String getRWVVID() {
        return rwvvid;
    }

    @Override
    public String toString() {
        return "LineItem " + name;
    }
}
