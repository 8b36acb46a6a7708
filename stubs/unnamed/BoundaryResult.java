// Stand-in: collected group boundaries and whether the writer is still open, under the name BoundaryResult (bundled library code).
package unnamed;

import java.util.List;

public final class BoundaryResult {
    public final List boundaries;
    public final boolean open;

    public BoundaryResult(List boundaries, boolean open) {
        this.boundaries = boundaries;
        this.open = open;
    }
}
