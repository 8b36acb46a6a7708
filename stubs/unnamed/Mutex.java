// Stand-in: kotlinx.coroutines' MutexImpl under the tree's name Mutex (bundled library code).
package unnamed;

/** `new Mutex()` = an unlocked served MutexImpl; also a Holder2, SessionLock and StoredData (one object, each name). */
public class Mutex extends Holder2 implements SessionLock, StoredData {
    public Mutex() {
        super(false);
    }
}
