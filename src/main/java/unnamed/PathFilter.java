package unnamed;

/**
 * Which entries of the Marmot state directory a pass takes. 0 (listFiles): the files of the state,
 * that is regular files other than the sealed marker and unfinished ".tmp" writes. 1 (before
 * sealing): the ".tmp" files an interrupted atomic write left behind, which are deleted.
 */
public final class PathFilter implements ActionHandler2 {
    public final GroupStateStore store;
    public final int kind;

    public PathFilter(GroupStateStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object arg) {
        Path path = (Path) arg;
        boolean temporary = path.name().endsWith(".tmp");
        if (kind == 1) {
            return temporary;
        }
        return !temporary && !path.equals(store.sealedMarkerFile) && store.exists(path);
    }
}
