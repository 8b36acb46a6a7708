// Stand-in: Ktor's GMTDate(timestamp) factory under the renamed name HttpTimestamps (bundled library code): null is now.
package unnamed;

public final class HttpTimestamps {
    private HttpTimestamps() {
    }

    public static HttpTimestamp create(Long timestamp) {
        return new HttpTimestamp(timestamp == null ? System.currentTimeMillis() : timestamp);
    }
}
