package app.core.model;

import java.util.List;

/**
 * The reward tip: its style (1 a view over the ad, 2 a toast), its text and the network ids (as
 * text) it is shown for.
 */
public class TipsConfig {
    private final int styleId;
    private final String text;
    private final List<String> whiteList;

    /**
     * whiteList is held as given, not copied, and styleId is not checked against the two known
     * styles.
     */
    public TipsConfig(int styleId, String text, List<String> whiteList) {
        this.styleId = styleId;
        this.text = text;
        this.whiteList = whiteList;
    }

    public int getStyleId() {
        return styleId;
    }

    public String getText() {
        return text;
    }

    public List<String> getWhiteList() {
        return whiteList;
    }
}
