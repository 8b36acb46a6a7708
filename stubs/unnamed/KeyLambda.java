// Stand-in: a lazy list's key lambda (the key of item i) under the name KeyLambda (bundled library code).
package unnamed;

import java.util.List;

public final class KeyLambda implements qq1 {
    public final int kind;
    public final Object keyOf;
    public final List items;

    public KeyLambda(int kind, Object keyOf, List items) {
        this.kind = kind;
        this.keyOf = keyOf;
        this.items = items;
    }

    @Override
    public Object j(Object index) {
        Object item = items.get((Integer) index);
        return keyOf instanceof qq1 ? ((qq1) keyOf).j(item) : item;
    }
}
