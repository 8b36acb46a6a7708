// Stand-in: Compose's LazyLayoutItemAnimator under the renamed name androidx.compose.foundation.lazy.layout.b (bundled library
// code). The stand-in's lazy lists do not animate their items.
package androidx.compose.foundation.lazy.layout;

public class b {
}
