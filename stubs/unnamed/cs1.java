// Stand-in: kotlinx.serialization's GeneratedSerializer under the renamed name cs1 (bundled library code).
package unnamed;

import standin.serialization.Serializers;

/** b = childSerializers. */
public interface cs1 extends GeneratedValueSerializer {
    @Override
    default KSerializer[] childSerializers() {
        return b();
    }

    default ee2[] b() {
        return Serializers.all(childSerializers());
    }
}
