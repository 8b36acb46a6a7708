// Stand-in: kotlinx.serialization's CompositeEncoder under the tree's name StructureEncoder (bundled library code).
package unnamed;

public interface StructureEncoder extends CompositeWriter {
}
