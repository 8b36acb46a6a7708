package unnamed;

import kotlin.jvm.functions.Function1;

/** Merged predicate lambdas. Kind 28: a relay hint the relay URL check accepts (NostrContentParser.normalizeRelays). */
public final class PredicateFunction implements Function1<Object, Boolean> {
    private final int kind;

    public PredicateFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object value) {
        if (this.kind == 28) {
            return RelayUrlValidator.validateRelayUrl((String) value) instanceof ValidationSuccess;
        }
        throw new UnsupportedOperationException("PredicateFunction kind " + this.kind);
    }
}
