package app.core.model;

import com.taurusx.ads.core.api.model.Network;

/**
 * The rewarded ad that was shown: its network, line item, the network's ad unit and the view id.
 */
public class RewardAdInfo {
    private final Network network;
    private final String lineItemId;
    private final String networkAdUnitId;
    private final String rwvvid;

    /**
     * A plain value holder. Nothing is checked, so any field may be null as given.
     */
    public RewardAdInfo(Network network, String lineItemId, String networkAdUnitId, String rwvvid) {
        this.network = network;
        this.lineItemId = lineItemId;
        this.networkAdUnitId = networkAdUnitId;
        this.rwvvid = rwvvid;
    }

    public Network getNetwork() {
        return network;
    }

    public String getLineItemId() {
        return lineItemId;
    }

    public String getNetworkAdUnitId() {
        return networkAdUnitId;
    }

    /**
     * The getter keeps the upper-case RWVVID spelling, so callers use getRWVVID and not getRwvvid.
     */
    public String getRWVVID() {
        return rwvvid;
    }
}
