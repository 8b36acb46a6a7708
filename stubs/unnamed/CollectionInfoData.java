// Stand-in: Compose's CollectionInfo (rowCount, columnCount) under the readable name CollectionInfoData (bundled library code).
package unnamed;

public final class CollectionInfoData {
    public final int rowCount;
    public final int columnCount;

    public CollectionInfoData(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }
}
