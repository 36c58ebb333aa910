package app.ad;

import com.taurusx.ads.core.api.model.SecondaryLineItem;

/**
 * What is known of the ad on screen: the secondary line item behind a mediation network, if any.
 */
public class AdContext {
    private final SecondaryLineItem secondaryLineItem;

    /**
     * The line item is stored as given and may be null when no mediation network stands behind the
     * ad.
     */
    public AdContext(SecondaryLineItem secondaryLineItem) {
        this.secondaryLineItem = secondaryLineItem;
    }

    public SecondaryLineItem getSecondaryLineItem() {
        return secondaryLineItem;
    }
}
