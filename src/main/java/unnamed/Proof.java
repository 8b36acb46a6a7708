package unnamed;

/** A Cashu proof (NUT-00); the one class of every proof object (see {@link EventRef}). JSON form: {@link CashuSerializers#PROOF}. */
public class Proof extends EventRef {
    public Proof(long amount, String keysetId, String secret, String cPoint, String witness) {
        super(amount, keysetId, secret, cPoint, witness);
    }

    /** NUT-00 JSON: {"amount", "id", "secret", "C", "witness"?}. */
    public static kotlinx.serialization.KSerializer<Proof> serializer() {
        return CashuSerializers.PROOF;
    }
}
