// Stand-in: Compose's change-list operation argument container under the name SinkFactory (bundled library code): collect(parent) = the dangling group boundaries, isOpen = whether the writer is open.
package unnamed;

import java.util.List;

public interface SinkFactory {
    List collect(Integer parent);

    boolean isOpen();
}
