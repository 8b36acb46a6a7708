// Stand-in: the holder of a parent's layout direction (MeasurePolicyImpl kind 0) under the readable name ParentDirectionHost
// (bundled library code).
package unnamed;

public interface ParentDirectionHost {
    void setParentLayoutDirection(LayoutDirectionKind direction);
}
