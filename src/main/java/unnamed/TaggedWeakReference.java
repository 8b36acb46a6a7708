/*
 * A weak reference to an HttpCall that also keeps a strong reference to a tag. The tag therefore
 * stays reachable after the call has been collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class TaggedWeakReference extends WeakReference {
    public final Object tag;

    public TaggedWeakReference(HttpCall call, Object tag) {
        super(call);
        this.tag = tag;
    }
}
