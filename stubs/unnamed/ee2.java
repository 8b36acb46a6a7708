// Stand-in: kotlinx.serialization's KSerializer under the renamed name ee2 (bundled library code).
package unnamed;

import standin.serialization.Decoders;
import standin.serialization.Descriptors;
import standin.serialization.Encoders;

/** a = deserialize, c = serialize, d = getDescriptor. */
public interface ee2 extends TypeSerializer {
    /**
     * Abstract in kotlinx.serialization's KSerializer; here it and a call each other, so
     * implementations override one.
     */
    @Override
    default Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return a(Decoders.of(decoder));
    }

    default Object a(aw0 decoder) {
        return deserialize((ValueDecoder) decoder);
    }

    @Override
    default void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        c(Encoders.of(encoder), value);
    }

    default void c(td1 encoder, Object value) {
        serialize((ValueEncoder) encoder, value);
    }

    @Override
    default pz4 getDescriptor() {
        return d();
    }

    default pz4 d() {
        return Descriptors.of(getDescriptor());
    }
}
