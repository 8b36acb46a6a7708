// Stand-in: kotlinx.serialization's PluginGeneratedSerialDescriptor under the tree's descriptor names (bundled library code).
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import standin.serialization.Descriptors;

/** First of the generated-descriptor names (PluginGeneratedSerialDescriptor, w94, GeneratedDescriptor, DescriptorBuilder). */
public class PluginGeneratedSerialDescriptor extends kotlinx.serialization.internal.PluginGeneratedSerialDescriptor implements e72 {
    public PluginGeneratedSerialDescriptor(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return Descriptors.of(super.getElementDescriptor(index));
    }
}
