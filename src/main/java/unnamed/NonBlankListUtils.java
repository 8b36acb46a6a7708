/*
 * Builds capped relay lists. Both methods normalize URLs through AppUtils and keep only those
 * whose host AppUtils allows. filterNonBlank returns at most five allowed relays. mergeNonBlank
 * returns up to three allowed relays plus one fallback entry; when no relay is allowed, it returns
 * the first four fallback entries instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class NonBlankListUtils {

    public static final List EMPTY_LIST;

    public static List mergeNonBlank(List relays, List fallback) {
        List<String> normalizedRelays = AppUtils.normalizeRelayUrls(relays);
        Iterable fromRelaysIterable = normalizedRelays;
        List fromRelays = new ArrayList();
        for (Object item : fromRelaysIterable) {
            if (AppUtils.isRelayHostAllowed((String) item)) {
                fromRelays.add(item);
            }
        }

        // The fallback list is normalized but never host-filtered.
        List fromFallback = AppUtils.normalizeRelayUrls(fallback);

        if (fromRelays.isEmpty()) {
            return CollectionsKt2.take(fromFallback, 4);
        }

        // Example: five allowed relays and fallback [f1, f2] give the first three relays then f1.
        // distinct removes f1 if it repeats one of those relays.
        List builtList = CollectionsKt2.plus(
                CollectionsKt2.take(fromRelays, 3),
                CollectionsKt2.take(fromFallback, 1));

        return CollectionsKt2.distinct(builtList);
    }

    public static List filterNonBlank(List relays) {
        List<String> normalizedRelays = AppUtils.normalizeRelayUrls(relays);
        Iterable iterable = normalizedRelays;
        List destination = new ArrayList();
        for (Object item : iterable) {
            if (AppUtils.isRelayHostAllowed((String) item)) {
                destination.add(item);
            }
        }
        return CollectionsKt2.take(destination, 5);
    }

    static {
        // EMPTY_LIST is the same list object as DmRelayHints.DEFAULT_RELAYS.
        EMPTY_LIST = DmRelayHints.DEFAULT_RELAYS;
    }
}
