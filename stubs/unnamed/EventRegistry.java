// Stand-in: the bundled Nostr library's event factory under the merged name EventRegistry (bundled library code); other roles may add members.
package unnamed;

import java.lang.reflect.Constructor;
import java.util.LinkedHashMap;

/**
 * Makes an event as the class the library has for its kind: 13 a seal (RumorEventDecoder), 1059 a
 * gift wrap (GiftWrapEventHandler), any other kind a plain BaseRumorEvent. The kind classes are
 * looked up by name, as the library's own classes in this package.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class EventRegistry {
    /** kind -> the constructor (kind, createdAt, id, pubkey, content, sig, tags) of its class. */
    public static final LinkedHashMap entries = new LinkedHashMap();

    static {
        register(13, "unnamed.RumorEventDecoder");
        register(1059, "unnamed.GiftWrapEventHandler");
    }

    private EventRegistry() {
    }

    /** Compose's one-argument semantics call on a receiver (ActionHandler kind 8): the node marked invisible to accessibility. */
    public static void d(Event2 receiver) {
        receiver.set(py4.i, kotlin.Unit.INSTANCE);
    }

    private static void register(int kind, String className) {
        try {
            Constructor c = Class.forName(className).getDeclaredConstructor(int.class, long.class, String.class,
                    String.class, String.class, String.class, String[][].class);
            c.setAccessible(true);
            entries.put(kind, c);
        } catch (ReflectiveOperationException e) {
            // That kind's class is not in this build: its events stay plain.
        }
    }

    public static BaseRumorEvent create(int kind, long createdAt, String id, String pubkey, String content, String sig,
            String[][] tags) {
        Constructor c = (Constructor) entries.get(kind);
        if (c != null) {
            try {
                return (BaseRumorEvent) c.newInstance(kind, createdAt, id, pubkey, content, sig, tags);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return new BaseRumorEvent(kind, createdAt, id, pubkey, content, sig, tags);
    }
}
