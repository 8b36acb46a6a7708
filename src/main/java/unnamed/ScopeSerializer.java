package unnamed;

/** The generated serializer of Scope (ScopeSerializerHolder hands it out); the class it serializes (serial name "Scope") is not in the tree. */
public final class ScopeSerializer extends MissingClassSerializer {
    public static final ScopeSerializer INSTANCE = new ScopeSerializer();

    private ScopeSerializer() {
        super("Scope");
    }
}
