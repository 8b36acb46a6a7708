// Stand-in: kotlinx.serialization's SerialDescriptor under the tree's name ElementDescriptor (bundled library code).
package unnamed;

import kotlinx.serialization.descriptors.SerialKind;

public interface ElementDescriptor extends InlineTypeDescriptor {
    default SerialKind kind() {
        return getKind();
    }

    default int elementIndex(String name) {
        return getElementIndex(name);
    }

    default String serialName() {
        return getSerialName();
    }

    default String getTypeName() {
        return getSerialName();
    }
}
