package sdk.api;

import java.util.Comparator;

/**
 * Orders query keys for signing: plain string order.
 */
public class SortByKeyComparator implements Comparator<String> {
    public final SupportApi api;

    public SortByKeyComparator(SupportApi api) {
        this.api = api;
    }

    @Override
    public int compare(String a, String b) {
        // Case-sensitive code-unit order, so "B" sorts before "a"; a null key throws.
        return a.compareTo(b);
    }
}
