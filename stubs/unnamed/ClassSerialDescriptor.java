// Stand-in: kotlinx.serialization's class descriptor (SerialDescriptorImpl, closed there) under the tree's name ClassSerialDescriptor (bundled library code).
package unnamed;

/** A descriptor (SerialDescriptor's next name; rz4 extends it). */
public interface ClassSerialDescriptor extends SerialDescriptor {
}
