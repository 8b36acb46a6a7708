// Stand-in: kotlinx.serialization's LinkedHashMapClassDesc under the tree's name MapDescriptor (bundled library code).
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.LinkedHashMapClassDesc;
import standin.serialization.Descriptors;

public class MapDescriptor extends Descriptors {
    public MapDescriptor(SerialDescriptor keyDescriptor, SerialDescriptor valueDescriptor) {
        super(new LinkedHashMapClassDesc(Descriptors.unwrap(keyDescriptor), Descriptors.unwrap(valueDescriptor)));
    }
}
