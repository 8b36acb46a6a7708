// Stand-in: Coil's set of MIME types (a Kotlin setOf(...) of the given strings) under the renamed name MimeTypeSet (bundled library code).
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;

public final class MimeTypeSet extends LinkedHashSet<String> {
    public MimeTypeSet(String[] types) {
        super(Arrays.asList(types));
    }
}
