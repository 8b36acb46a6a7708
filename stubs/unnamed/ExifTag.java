// Stand-in: one EXIF attribute under the name ExifTag (bundled library code).
package unnamed;

import java.nio.ByteOrder;

public final class ExifTag {
    public final String name;
    public final String value;

    public ExifTag(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /** The value as an int; NumberFormatException when it is not one. */
    public int readInt(ByteOrder order) {
        return Integer.parseInt(value.trim());
    }
}
