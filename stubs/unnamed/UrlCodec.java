// Stand-in: Ktor's URL percent-encoding tables under the name UrlCodec (bundled library code): unreserved letters and digits, the safe symbols, and %XX for the rest.
package unnamed;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class UrlCodec {
    public static final Set<Byte> ALPHABET = new HashSet<>();
    public static final Set<Byte> SAFE_SYMBOLS = new HashSet<>();

    static {
        for (char c = 'a'; c <= 'z'; c++) {
            ALPHABET.add((byte) c);
        }
        for (char c = 'A'; c <= 'Z'; c++) {
            ALPHABET.add((byte) c);
        }
        for (char c = '0'; c <= '9'; c++) {
            ALPHABET.add((byte) c);
        }
        for (char c : "-._~".toCharArray()) {
            SAFE_SYMBOLS.add((byte) c);
        }
    }

    private UrlCodec() {
    }

    public static String percentEncode(byte value) {
        return "%" + String.format(Locale.ROOT, "%02X", value & 0xff);
    }
}
