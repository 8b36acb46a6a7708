// Stand-in: kotlinx.serialization's SerialDescriptor under the tree's name TypeDescriptor (bundled library code).
package unnamed;

public interface TypeDescriptor extends pz4 {
}
