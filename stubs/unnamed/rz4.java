// Stand-in: kotlinx.serialization's class descriptor (SerialDescriptorImpl, closed there) under the renamed name rz4 (bundled library code).
package unnamed;

/** A descriptor; every descriptor object is one (SerialDescriptor extends ClassSerialDescriptor extends rz4). */
public interface rz4 extends pz4 {
}
