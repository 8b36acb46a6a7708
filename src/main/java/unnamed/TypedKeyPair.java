/*
 * Holds a key handler, a type handler and a Config3 in final fields, and returns the two handlers
 * through KeyedPair. options is reachable only as a public field.
 */
package unnamed;

public final class TypedKeyPair implements KeyedPair {
    public final ActionHandler2 key;
    public final Config3 options;
    public final ActionHandler2 type;

    public TypedKeyPair(ActionHandler2 keyDecoder, ActionHandler2 typeResolver, Config3 config) {
        this.key = keyDecoder;
        this.type = typeResolver;
        this.options = config;
    }

    @Override // unnamed.KeyedPair
    public final ActionHandler2 getKey() {
        return this.key;
    }

    @Override // unnamed.KeyedPair
    public final ActionHandler2 getType() {
        return this.type;
    }
}
