// Stand-in: Coil's EXIF-supporting MIME types under the name MimeTypes (bundled library code).
package unnamed;

import java.util.Set;

public final class MimeTypes {
    public static final Set supportedMimeTypes = Set.of("image/jpeg", "image/webp", "image/heic", "image/heif");

    private MimeTypes() {
    }
}
