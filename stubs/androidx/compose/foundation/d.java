// Stand-in: Compose foundation's IndicationKt under the renamed name d (bundled library code): a is LocalIndication (the plain views draw no indication).
package androidx.compose.foundation;

import unnamed.CompositionLocal;

public final class d {
    private d() {
    }

    /** LocalIndication. */
    public static final CompositionLocal a = new CompositionLocal(null);
}
