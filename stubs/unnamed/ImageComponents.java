// Stand-in: Coil's ComponentRegistry as the memory-cache key maker reads it (bundled library code): the keyers.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ImageComponents {
    public final List<KeyerEntry> keyers = new ArrayList<>();
}
