// Stand-in: kotlinx.serialization's Decoder under the renamed name aw0 (bundled library code).
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** The last decoder name: every decoder the tree is handed is one (see standin.serialization.Decoders). */
public interface aw0 extends DataDecoder {
    @Override
    tm0 beginStructure(SerialDescriptor descriptor);

    @Override
    aw0 decodeInline(SerialDescriptor descriptor);

    default tm0 c(pz4 descriptor) {
        return beginStructure(descriptor);
    }

    default aw0 w(pz4 descriptor) {
        return decodeInline(descriptor);
    }

    default int s() {
        return decodeInt();
    }
}
