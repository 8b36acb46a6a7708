/*
 * Provides the default relay list as a static single-element list, built when the class loads.
 */
package unnamed;

import java.util.List;

public abstract class DefaultRelays {
    public static final List DEFAULT_RELAYS;

    static {
        CollectionUtil.listOf("d7c6d014b342815ba29c48f3449e4f0073df84f4ad580ae173538041a6abb6b8");
        DEFAULT_RELAYS = CollectionUtil.listOf("wss://relay.zapstore.dev");
    }
}
