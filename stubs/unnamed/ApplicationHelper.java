// Stand-in: kotlinx.serialization's PolymorphicKind.SEALED (SealedClassSerializer's descriptor kind) under the readable holder ApplicationHelper (bundled library code).
package unnamed;

import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialKind;

public final class ApplicationHelper {
    public static final SerialKind kind = PolymorphicKind.SEALED.INSTANCE;

    private ApplicationHelper() {
    }
}
