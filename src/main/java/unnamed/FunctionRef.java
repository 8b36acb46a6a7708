package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Bound one-argument function references. Kind 11: NostrContentParser's normalizeRelay, the relay
 * URL in the relay check's normal form (the URL as given when the check refuses it).
 */
public final class FunctionRef extends BoundFunctionRef implements Function1<Object, Object> {
    private final int kind;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (this.kind == 11) {
            Object result = RelayUrlValidator.validateRelayUrl((String) value);
            return result instanceof ValidationSuccess ? ((ValidationSuccess) result).value : value;
        }
        throw new UnsupportedOperationException("FunctionRef kind " + this.kind);
    }
}
