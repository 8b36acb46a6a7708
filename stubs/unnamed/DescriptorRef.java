// Stand-in: kotlinx.serialization's SerialDescriptor under the readable name DescriptorRef (bundled library code): the type parameters of buildSerialDescriptor.
package unnamed;

public interface DescriptorRef extends kotlinx.serialization.descriptors.SerialDescriptor {
}
