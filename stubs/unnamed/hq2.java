// Stand-in: Activity Compose's LocalOnBackPressedDispatcherOwner under the renamed holder hq2 (bundled library code): a(composer) is its current value, the activity composing (null without one).
package unnamed;

public final class hq2 {
    private hq2() {
    }

    public static c04 a(qr1 composer) {
        Object context = composer.j(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        while (context instanceof android.content.ContextWrapper && !(context instanceof androidx.activity.ComponentActivity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof androidx.activity.ComponentActivity)) {
            return null;
        }
        androidx.activity.ComponentActivity activity = (androidx.activity.ComponentActivity) context;
        return () -> new b04(activity.getOnBackPressedDispatcher());
    }
}
