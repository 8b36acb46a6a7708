// Stand-in: kotlinx.serialization's StructureKind constants under the renamed holder dd5 (bundled library code).
package unnamed;

import kotlinx.serialization.descriptors.StructureKind;

public final class dd5 {
    public static final StructureKind d = StructureKind.LIST.INSTANCE;
    public static final StructureKind e = StructureKind.MAP.INSTANCE;

    private dd5() {
    }
}
