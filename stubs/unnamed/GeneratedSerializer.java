// Stand-in: kotlinx.serialization's GeneratedSerializer under the tree's own name (bundled library code).
package unnamed;

public interface GeneratedSerializer extends ee2, kotlinx.serialization.internal.GeneratedSerializer {
    @Override
    KSerializer[] childSerializers();
}
