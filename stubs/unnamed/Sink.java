// Stand-in: Compose's RememberEventDispatcher (the RememberManager of slot removals) under the merged name Sink (bundled library code): buffer holds the leaving set (made on first use), vector the leaving list, released nodes are collected and told when dispatched. Other roles of the name add their members.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Sink {
    public Object buffer;
    public Object vector = new ElementVector<Object>(0, new Object[16]);
    /** The side effects to run once the changes are applied (sideEffect(effect) adds to it). */
    public Object delegate = new ElementVector<Object>(0, new Object[16]);
    public final List<Closeable2> releasing = new ArrayList<>();

    /** The NWC get_info result's role (Nip47ResponseCodec): the wallet's alias, colour, node key, network, chain tip, methods, ... */
    public Object alias;
    public Object color;
    public Object pubkey;
    public Object network;
    public Object blockHeight;
    public Object blockHash;
    public Object methods;
    public Object notifications;
    public Object metadata;
    public Object lud16;
    public Iterable extensions;

    public Sink() {
    }

    public Sink(Object alias, Object color, Object pubkey, Object network, Object blockHeight, Object blockHash, Object methods,
                Object notifications, Object metadata, Object lud16, Iterable extensions) {
        this.alias = alias;
        this.color = color;
        this.pubkey = pubkey;
        this.network = network;
        this.blockHeight = blockHeight;
        this.blockHash = blockHash;
        this.methods = methods;
        this.notifications = notifications;
        this.metadata = metadata;
        this.lud16 = lud16;
        this.extensions = extensions;
    }

    /** releasing(instance): the node is released when the changes are dispatched. */
    public void accept(Closeable2 instance) {
        releasing.add(instance);
    }

    /** The same under the spelling the slot-dropping operations use. */
    public void dispose(Closeable2 instance) {
        accept(instance);
    }
}
