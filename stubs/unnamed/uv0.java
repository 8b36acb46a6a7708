// Stand-in: an R8-merged holder of Compose/AndroidX members under the renamed name uv0 (bundled library code): CircleShape (C), clip (m), Canvas (b), viewModelScope (s), the identity hash text (r), and content holders whose bodies are not in the tree (each shows its key).
package unnamed;

import standin.compose.KeyLabels;

public final class uv0 {
    /** Content lambdas whose art is lost (ComposableSingletons): each shows its key. */
    public static final StaticComposable m = standin.compose.KeyLabels.text("m");

    private uv0() {
    }

    /** CircleShape. */
    public static final Object C = new Object() {
        @Override
        public String toString() {
            return "CircleShape";
        }
    };

    public static final StaticComposable j_2 = KeyLabels.text("j_2");
    public static final StaticComposable k = KeyLabels.text("k");
    public static final StaticComposable l = KeyLabels.text("l");
    public static final StaticComposable n = KeyLabels.text("n");
    public static final StaticComposable o = KeyLabels.text("o");
    public static final StaticComposable p = KeyLabels.text("p");

    /** Modifier.clip(shape). */
    public static standin.compose.ModifierImpl m(ek3 modifier, Object shape) {
        return i83.C(modifier, shape, null, 0);
    }

    /** Canvas(modifier, onDraw): its place in the layout (the drawing is not shown). */
    public static void b(int changed, qq1 onDraw, Object composer, ek3 modifier) {
        uf3.m(composer, modifier != null ? modifier : bk3.f);
    }

    /** ViewModel.viewModelScope. */
    public static kotlinx.coroutines.CoroutineScope s(Object viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope((androidx.lifecycle.ViewModel) viewModel);
    }

    /** Integer.toHexString(System.identityHashCode(x)). */
    public static String r(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
