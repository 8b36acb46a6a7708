package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** A thread-safe set of relay urls (RelayConnector's EOSE and CLOSED sets); store holds the members. */
public final class UrlSet {
    public final Store store = new Store();

    public UrlSet(int unused) {
    }

    public boolean add(String url) {
        return store.items.add(url);
    }

    public boolean contains(String url) {
        return store.items.contains(url);
    }

    public static final class Store {
        public final Set<String> items = Collections.synchronizedSet(new LinkedHashSet<>());

        /** A copy of the members. */
        public Set<String> snapshot() {
            synchronized (items) {
                return new LinkedHashSet<>(items);
            }
        }
    }
}
