// Stand-in: Room's ObservedTableStates as the tree's inlined invalidation-tracker init reaches it under the name CodecSession (bundled library code): owner = its lock, closed = needsSync.
package standin.db;

import java.util.concurrent.locks.ReentrantLock;

/** The observed-tables state of one tracker; Room's own copy is told when closed was set (see unnamed.RoomOpenDelegate). */
public final class CodecSession {
    public final Object owner;
    public boolean closed;

    public CodecSession(ReentrantLock lock) {
        this.owner = lock;
    }
}
