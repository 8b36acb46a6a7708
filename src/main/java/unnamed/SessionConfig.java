package unnamed;

/** The app lock's setting: the time in the background after which the app locks again. */
public final class SessionConfig {
    public final long minIntervalMs;

    public SessionConfig(long minIntervalMs) {
        this.minIntervalMs = minIntervalMs;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SessionConfig && ((SessionConfig) other).minIntervalMs == this.minIntervalMs;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.minIntervalMs);
    }

    @Override
    public String toString() {
        return "SessionConfig(minIntervalMs=" + this.minIntervalMs + ")";
    }
}
