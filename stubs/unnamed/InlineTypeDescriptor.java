// Stand-in: kotlinx.serialization's SerialDescriptor under the tree's name InlineTypeDescriptor (bundled library code).
package unnamed;

public interface InlineTypeDescriptor extends TypeDescriptor {
}
