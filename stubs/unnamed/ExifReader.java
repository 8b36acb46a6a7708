// Stand-in: androidx ExifInterface under the name ExifReader (bundled library code), handing on to the platform's android.media.ExifInterface.
package unnamed;

import android.media.ExifInterface;
import java.io.IOException;
import java.nio.ByteOrder;

public final class ExifReader {
    public static boolean logging = false;

    public final ExifInterface exif;
    public final ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;

    public ExifReader(ExifStreamParser parser) {
        ExifInterface read;
        try {
            read = new ExifInterface(parser.input);
        } catch (IOException e) {
            read = null;
        }
        this.exif = read;
    }

    /** The tag's value, or null when the image has none. */
    public ExifTag findTag(String name) {
        String value = exif == null ? null : exif.getAttribute(name);
        return value == null ? null : new ExifTag(name, value);
    }
}
