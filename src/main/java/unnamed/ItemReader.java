package unnamed;

import kotlin.jvm.functions.Function1;

/** Readers of one vector item (a merged lambda class); variant 10 reads an ExternalSender (signature key, credential). */
public final class ItemReader implements Function1<Object, Object> {
    private final int variant;

    public ItemReader(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object value) {
        TlsReader reader = (TlsReader) value;
        switch (variant) {
            case 10:
                return new PairValue(reader.readVector(), Credential.read(reader));
            default:
                throw new UnsupportedOperationException("ItemReader variant " + variant + " is not written");
        }
    }
}
