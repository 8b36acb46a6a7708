// Stand-in: a slot table location (group, slot or null for the group's node) under the renamed name ey3 (bundled library code).
package unnamed;

public final class ey3 {
    public final int a;
    public final Integer b;

    public ey3(int group, Integer slot) {
        this.a = group;
        this.b = slot;
    }
}
