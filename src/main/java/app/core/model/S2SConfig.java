package app.core.model;

import java.util.List;

/**
 * Server-side reward verification: whether it is off, and the network ids (as text) it covers.
 */
public class S2SConfig {
    private final boolean disabled;
    private final List<String> networks;

    /**
     * networks is kept as passed, not copied, so later changes to the list show through
     * getNetworks.
     */
    public S2SConfig(boolean disabled, List<String> networks) {
        this.disabled = disabled;
        this.networks = networks;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public List<String> getNetworks() {
        return networks;
    }
}
