// Stand-in: Coil's request helpers under the renamed name RequestUtils (bundled library code).
package unnamed;

public final class RequestUtils {
    private RequestUtils() {
    }

    public static boolean allowInexactSize(LoadRequest request) {
        return request.allowInexactSize;
    }
}
