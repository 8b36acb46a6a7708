// Stand-in: the EXIF reader's input under the name ExifStreamParser (bundled library code).
package unnamed;

import java.io.InputStream;

public final class ExifStreamParser {
    public final InputStream input;

    public ExifStreamParser(InputStream input) {
        this.input = input;
    }
}
