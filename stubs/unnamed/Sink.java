// Stand-in: Compose's RememberEventDispatcher (the RememberManager of slot removals) under the merged name Sink (bundled library code): buffer holds the leaving set (made on first use), vector the leaving list, released nodes are collected and told when dispatched. Other roles of the name add their members.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Sink {
    public Object buffer;
    public Object vector = new ElementVector<Object>(0, new Object[16]);
    public final List<Closeable2> releasing = new ArrayList<>();

    /** releasing(instance): the node is released when the changes are dispatched. */
    public void accept(Closeable2 instance) {
        releasing.add(instance);
    }

    /** The same under the spelling the slot-dropping operations use. */
    public void dispose(Closeable2 instance) {
        accept(instance);
    }
}
