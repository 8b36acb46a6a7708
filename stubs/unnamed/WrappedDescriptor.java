// Stand-in: kotlinx.serialization's ArrayListClassDesc (the descriptor of a list) under the tree's name WrappedDescriptor (bundled library code).
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** new WrappedDescriptor(elementDescriptor, n): the list descriptor of the element ("kotlin.collections.ArrayList"). */
public final class WrappedDescriptor extends ElementListDescriptor {
    public WrappedDescriptor(SerialDescriptor elementDescriptor, int unused) {
        super(elementDescriptor);
    }

    @Override
    public String getTypeName() {
        return "kotlin.collections.ArrayList";
    }
}
