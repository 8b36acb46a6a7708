package unnamed;

/** A plain object to synchronize on (the relay link's request-id bookkeeping, the pool's routes). kind: the minified build's case number. */
public class AnnounceLock {
    public final int kind;

    public AnnounceLock(int kind) {
        this.kind = kind;
    }
}
