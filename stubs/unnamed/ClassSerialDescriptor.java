// Stand-in: kotlinx.serialization's class descriptor (SerialDescriptorImpl, closed there) under the tree's name ClassSerialDescriptor (bundled library code).
package unnamed;

/** A descriptor; every descriptor object is one (SerialDescriptor extends it). */
public interface ClassSerialDescriptor extends rz4 {
}
