// Stand-in: kotlinx.serialization's GeneratedSerializer under the tree's name GeneratedValueSerializer (bundled library code).
package unnamed;

public interface GeneratedValueSerializer extends GeneratedSerializer {
}
