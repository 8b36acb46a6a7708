package unnamed;

import java.util.List;

/** A leaf's filtered direct path (node indices, leaf upward) and the copath node of each entry. */
public final class PathInfo {
    public final List filteredDirectPath;
    public final List copath;

    public PathInfo(List filteredDirectPath, List copath) {
        this.filteredDirectPath = filteredDirectPath;
        this.copath = copath;
    }
}
