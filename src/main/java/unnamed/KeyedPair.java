package unnamed;

/** A key handler and a type handler (TypedKeyPair). */
public interface KeyedPair {
    ActionHandler2 getKey();

    ActionHandler2 getType();
}
