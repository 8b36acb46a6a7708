package unnamed;

public final class Companion {
    /** LayoutNode's Companion object (ContentComposable reads it before the node's constructor). */
    public static final Companion INSTANCE = new Companion();

    /**
     * Returns the shared SerializerHolder.INSTANCE rather than creating a serializer per call.
     */
    public final KSerializer serializer() {
        return HolderSerializer.INSTANCE;
    }
}
