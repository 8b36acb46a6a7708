package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas chosen by kind (R8 merged them). Kind 3: a pubkey's display name from a map of profile rows (the
 * contact's name, else the abbreviated key, as the chat list writes it). Kinds 4 and 5: removeAll's predicate, true for
 * the items equal to the captured value. An ActionHandler2, as IndexedHeap's leaf lookups are read as either.
 */
public final class Mapper implements ActionHandler2 {
    public final int kind;
    public final Object captured;

    public Mapper(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 3: {
                String pubkey = (String) value;
                ProfileRow row = (ProfileRow) ((Map) captured).get(pubkey);
                return NameResolver.formatName(NameResolver.INSTANCE, row != null ? row.displayName() : null, pubkey);
            }
            case 4:
            case 5:
                return Boolean.valueOf(Checks.areEqual(value, captured));
            default:
                throw new IllegalStateException("Mapper kind " + kind + " has no body");
        }
    }
}
