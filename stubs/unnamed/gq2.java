// Stand-in: Lifecycle Compose's LocalLifecycleOwner under the renamed holder gq2 (bundled library code): a is the local (the activity while composing under setContent).
package unnamed;

public final class gq2 {
    private gq2() {
    }

    public static final CompositionLocal a = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalLifecycleOwner();
}
