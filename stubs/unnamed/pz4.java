// Stand-in: kotlinx.serialization's SerialDescriptor under the renamed name pz4 (bundled library code).
package unnamed;

import java.util.List;
import kotlinx.serialization.descriptors.SerialKind;
import standin.serialization.Descriptors;

/** The first descriptor name. */
public interface pz4 extends kotlinx.serialization.descriptors.SerialDescriptor {
    default SerialKind c() {
        return getKind();
    }

    default int d() {
        return getElementsCount();
    }

    default String e(int index) {
        return getElementName(index);
    }

    default boolean f() {
        return isInline();
    }

    default List i(int index) {
        return getElementAnnotations(index);
    }

    default pz4 j(int index) {
        return Descriptors.of(getElementDescriptor(index));
    }

    /** getSerialName */
    default String b() {
        return getSerialName();
    }
}
