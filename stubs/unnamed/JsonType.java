// Stand-in: kotlinx.serialization's String serializer as the tree types it, under the name JsonType (bundled library code).
package unnamed;

/** JsonDefaults (the served String serializer) is one: descriptor-builder blocks pass it as an element type. */
public interface JsonType extends kotlinx.serialization.KSerializer {
}
