package unnamed;

/**
 * A published event the pool still waits on: the relays expected to answer (targets), when it
 * was published, whether every target must answer (strict), and whether some relay accepted it.
 */
public final class PendingEntry {
    public final RateLimiter<String> targets;
    public final long startedAt;
    public final boolean strict;
    public volatile boolean acknowledged;

    public PendingEntry(RateLimiter<String> targets, long startedAt, boolean strict) {
        this.targets = targets;
        this.startedAt = startedAt;
        this.strict = strict;
    }
}
