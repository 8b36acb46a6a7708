// Stand-in: okio's Okio.buffer(Source) under the renamed holder IoUtils (bundled library code).
package unnamed;

public final class IoUtils {
    private IoUtils() {
    }

    public static BufferedFileSource buffer(DataSource source) {
        return new BufferedFileSource(source);
    }
}
