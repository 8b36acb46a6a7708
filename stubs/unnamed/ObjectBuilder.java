// Stand-in: kotlinx.serialization's ClassSerialDescriptorBuilder (final there) under the tree's name ObjectBuilder (bundled library code).
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Collects the elements a buildClassSerialDescriptor block declares (put(name, descriptor or serializer)) and
 * hands them to the served builder. The block's builder object is a SchemaBuilder (the same object, each name).
 */
public class ObjectBuilder extends ListTarget {
    private final List<String> names = new ArrayList<>();
    private final List<SerialDescriptor> descriptors = new ArrayList<>();

    /** Element name with its type: a descriptor, or a serializer whose descriptor is taken. */
    public final void put(String name, Object type) {
        names.add(name);
        descriptors.add(type instanceof kotlinx.serialization.KSerializer
                ? ((kotlinx.serialization.KSerializer) type).getDescriptor() : (SerialDescriptor) type);
    }

    final void copyTo(ClassSerialDescriptorBuilder builder) {
        if (items != null) {
            builder.setAnnotations(items);
        }
        for (int i = 0; i < names.size(); i++) {
            builder.element(names.get(i), descriptors.get(i), Collections.emptyList(), false);
        }
    }
}
