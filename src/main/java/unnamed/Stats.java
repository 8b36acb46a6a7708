package unnamed;

/** A count as a badge shows it: the total and how many extra parts follow it (LambdaDispatcher 12). */
public final class Stats {
    public final long count;
    public final int extra;

    public Stats(long count, int extra) {
        this.count = count;
        this.extra = extra;
    }
}
