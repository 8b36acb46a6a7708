// Stand-in: Compose's OffsetMapping.Identity under the readable name OffsetIdentity (bundled library code): an offset maps to itself.
package unnamed;

public final class OffsetIdentity {
    public int originalToTransformed(int offset) {
        return offset;
    }

    public int transformedToOriginal(int offset) {
        return offset;
    }
}
