// Stand-in: kotlinx.serialization's PrimitiveSerialDescriptor under the tree's name NamedPrimitiveDescriptor (bundled library code).
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import standin.serialization.Descriptors;

/** The library's own constructor: the built-in serializers' names (kotlin.Boolean, ...) are allowed, as they are there. */
public class NamedPrimitiveDescriptor extends Descriptors {
    public NamedPrimitiveDescriptor(String serialName, PrimitiveKind kind) {
        super(new PrimitiveSerialDescriptor(serialName, kind));
    }
}
