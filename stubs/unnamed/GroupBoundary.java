// Stand-in: a slot table group's boundary (start, key, parent) under the name GroupBoundary (bundled library code).
package unnamed;

public final class GroupBoundary {
    public final int start;
    public final Object key;
    public final Integer parent;

    public GroupBoundary(int start, Object key, Integer parent) {
        this.start = start;
        this.key = key;
        this.parent = parent;
    }
}
