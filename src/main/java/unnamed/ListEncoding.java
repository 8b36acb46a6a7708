package unnamed;

import java.nio.charset.StandardCharsets;

/** A list as one opaque vector: numbers as uint16, texts as opaque UTF-8 (Marmot component payloads). */
public final class ListEncoding {
    private ListEncoding() {
    }

    public static byte[] encode(Iterable<? extends Object> values) {
        CborBuffer inner = new CborBuffer('\0', 3);
        for (Object value : values) {
            if (value instanceof Number) {
                inner.writeUint16(((Number) value).intValue());
            } else {
                inner.writeVarBytes(value.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        CborBuffer out = new CborBuffer('\0', 3);
        out.writeVarBytes(inner.toByteArray());
        return out.toByteArray();
    }
}
