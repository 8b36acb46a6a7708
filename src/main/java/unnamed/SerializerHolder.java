package unnamed;

public final class SerializerHolder {
    /**
     * Always hands out the same HolderSerializer.INSTANCE.
     */
    public final SignaturePublicKey serializer() {
        return HolderSerializer.INSTANCE;
    }
}
