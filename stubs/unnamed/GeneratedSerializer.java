// Stand-in: kotlinx.serialization's GeneratedSerializer under the tree's own name (bundled library code).
package unnamed;

public interface GeneratedSerializer extends ee2, kotlinx.serialization.internal.GeneratedSerializer {
    /** A merged name: the generated serializer SerializerProvider hands out, of a class that is not in the tree. */
    GeneratedSerializer INSTANCE = new MissingClassSerializer("GeneratedSerializer");

    @Override
    KSerializer[] childSerializers();
}
