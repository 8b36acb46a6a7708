// Stand-in: kotlinx.serialization's class descriptor (SerialDescriptorImpl, closed there) under the renamed name rz4 (bundled library code).
package unnamed;

/** A descriptor name (... <- SerialDescriptor <- ClassSerialDescriptor <- rz4 <- e72): every descriptor object is one. */
public interface rz4 extends ClassSerialDescriptor {
}
