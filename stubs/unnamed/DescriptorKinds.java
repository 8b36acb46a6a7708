// Stand-in: kotlinx.serialization's StructureKind.OBJECT (ObjectSerializer's descriptor kind) under the readable holder DescriptorKinds (bundled library code).
package unnamed;

import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

public final class DescriptorKinds {
    public static final SerialKind DEFAULT = StructureKind.OBJECT.INSTANCE;

    private DescriptorKinds() {
    }
}
