// Stand-in: Compose's BoxScope (its align) under androidx.compose.foundation.layout.b (bundled library code).
package androidx.compose.foundation.layout;

import standin.compose.Elements;
import standin.compose.ModifierImpl;
import unnamed.ek3;

public class b extends unnamed.ScopeHolder {
    /** BoxScopeInstance: a receiver scope object (so each scope name the tree casts it to). */
    public static final b a = new b();

    protected b() {
        super(null);
    }

    /** BoxScope.align(alignment). */
    public static ModifierImpl a(ek3 m, Object alignment) {
        return m.L(new Elements.Align(alignment));
    }
}
