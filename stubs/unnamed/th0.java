// Stand-in: Compose's CollectionInfo (rowCount, columnCount; -1 when not known) under the renamed name th0 (bundled library code).
package unnamed;

public final class th0 {
    public final int a;
    public final int b;

    public th0(int rowCount, int columnCount) {
        this.a = rowCount;
        this.b = columnCount;
    }
}
