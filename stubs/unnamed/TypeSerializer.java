// Stand-in: kotlinx.serialization's KSerializer under the tree's name TypeSerializer (bundled library code).
package unnamed;

public interface TypeSerializer extends ValueSerializer {
}
