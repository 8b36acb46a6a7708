// Stand-in: an R8-merged holder under the name Holder (bundled library code): kotlinx's MutexImpl (release(owner) = unlock; Holder2 and Mutex are its subclasses) with a value slot (the Ref role, `new Holder(0)`).
package unnamed;

public class Holder extends kotlinx.coroutines.sync.MutexImpl {
    public Object value;

    public Holder(boolean locked) {
        super(locked);
    }

    /** The Ref role: an empty holder (kind is the merged class's variant). */
    public Holder(int kind) {
        super(false);
    }

    /** unlock(owner): releases the mutex held by owner (null = any holder). */
    public final void release(Object owner) {
        unlock(owner);
    }
}
