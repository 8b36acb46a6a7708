// Stand-in: kotlinx.serialization's SerialDescriptor under the tree's own name (bundled library code).
package unnamed;

/** The last descriptor name (pz4 <- TypeDescriptor <- InlineTypeDescriptor <- ElementDescriptor <- SerialDescriptor);
 * served descriptors are wrapped by {@link standin.serialization.Descriptors#of}. */
public interface SerialDescriptor extends ElementDescriptor {
}
