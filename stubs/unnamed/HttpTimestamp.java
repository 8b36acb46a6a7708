// Stand-in: Ktor's GMTDate under the renamed name HttpTimestamp (bundled library code): a point in time in
// milliseconds since the epoch (HttpResponseData's request and response times).
package unnamed;

public final class HttpTimestamp {
    public final long timestamp;

    public HttpTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return java.time.Instant.ofEpochMilli(timestamp).toString();
    }
}
