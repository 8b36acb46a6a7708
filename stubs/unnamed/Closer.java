// Stand-in: okio's closeQuietly under the name Closer (bundled library code).
package unnamed;

import java.io.Closeable;

public final class Closer {
    private Closer() {
    }

    /** OkHttp's isSensitiveHeader: a header whose value an error message leaves out. */
    public static boolean isSensitiveName(String name) {
        return name.equalsIgnoreCase("Authorization") || name.equalsIgnoreCase("Cookie")
                || name.equalsIgnoreCase("Proxy-Authorization") || name.equalsIgnoreCase("Set-Cookie");
    }

    /** Closes resource, ignoring a failure (but not a RuntimeException, as okio does). */
    /** okio's hex digit value of a char (0..15), -1 when it is not a hex digit (ComposeUtils' percent-decoding). */
    public static int hexDigitValue(char c) {
        return Character.digit(c, 16);
    }

    public static void closeQuietly(Closeable resource) {
        if (resource == null) {
            return;
        }
        try {
            resource.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
