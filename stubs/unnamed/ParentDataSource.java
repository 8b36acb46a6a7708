// Stand-in: Compose's IntrinsicMeasurable parent-data read under the renamed name ParentDataSource (bundled library code).
package unnamed;

public interface ParentDataSource {
    Object parentData();
}
