// Stand-in: static helpers outlined into a class the tree calls Icons (bundled library code).
package unnamed;

import standin.serialization.Serializers;

/** nullable = kotlinx.serialization's BuiltinSerializersKt.getNullable. */
public final class Icons {
    private Icons() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Serializer nullable(kotlinx.serialization.KSerializer serializer) {
        return Serializers.of(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer));
    }
}
