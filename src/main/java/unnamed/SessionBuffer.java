/*
 * Holds a store, a handler, its own lock object, and a ring ElementVector built from 0 and a new
 * 16-slot a86 array. closed starts false.
 */
package unnamed;

public final class SessionBuffer {
    public final m94 store;
    public final p handler;
    public final Object lock;
    public final ElementVector ring;
    public boolean closed;

    public SessionBuffer(m94 store, p handler) {
        this.store = store;
        this.handler = handler;
        this.lock = new Object();
        this.ring = new ElementVector(0, new a86[16]);
    }
}
