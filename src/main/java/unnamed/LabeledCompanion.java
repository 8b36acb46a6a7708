/*
 * Supplies a polymorphic kotlinx serializer for Labeled through one shared instance with a private
 * constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;

/** The companion of the Labeled messages: their polymorphic serializer. */
public final class LabeledCompanion {
    public static final LabeledCompanion INSTANCE = new LabeledCompanion();

    private LabeledCompanion() {
    }

    public KSerializer<Labeled> serializer() {
        // Each call builds a new serializer keyed by Labeled's Kotlin class.
        return new PolymorphicSerializer<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Labeled.class));
    }
}
