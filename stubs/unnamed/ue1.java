// Stand-in: kotlinx.serialization's EnumDescriptor under the renamed name ue1 (bundled library code): an ENUM-kind descriptor whose elements are the constants' names.
package unnamed;

import kotlinx.serialization.descriptors.SerialKind;

public class ue1 extends w94 {
    public ue1(String serialName, int elementsCount) {
        super(serialName, null, elementsCount);
    }

    @Override
    public SerialKind getKind() {
        return SerialKind.ENUM.INSTANCE;
    }
}
