// Stand-in: kotlinx.serialization's primitive kinds and Int serializer, outlined into the tree's class PrimitiveKinds (bundled library code).
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;

public final class PrimitiveKinds {
    public static final PrimitiveKind booleanKind = PrimitiveKind.BOOLEAN.INSTANCE;
    public static final IntSerializer INSTANCE = IntSerializer.INSTANCE;

    private PrimitiveKinds() {
    }
}
