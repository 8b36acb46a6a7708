// Stand-in: Compose UI's Android composition locals (bundled library code), under the real class name with the members the callers use (a configuration, b context, c resources, f view).
package androidx.compose.ui.platform;

import android.app.Activity;
import android.view.View;

import standin.compose.LocalMapImpl;
import unnamed.CompositionLocal;

public final class AndroidCompositionLocals_androidKt {
    public static final CompositionLocal a = new CompositionLocal(null);
    public static final CompositionLocal b = new CompositionLocal(null);
    public static final CompositionLocal c = new CompositionLocal(null);
    public static final CompositionLocal f = new CompositionLocal(null);
    public static final CompositionLocal LocalLifecycleOwner = new CompositionLocal(null);

    private AndroidCompositionLocals_androidKt() {
    }

    public static CompositionLocal getLocalConfiguration() {
        return a;
    }

    public static CompositionLocal getLocalContext() {
        return b;
    }

    public static CompositionLocal getLocalView() {
        return f;
    }

    public static CompositionLocal getLocalLifecycleOwner() {
        return LocalLifecycleOwner;
    }

    /** The locals a composed activity view provides. */
    public static LocalMapImpl provide(Activity activity, View view) {
        return LocalMapImpl.EMPTY
                .plus(a, activity.getResources().getConfiguration())
                .plus(b, activity)
                .plus(c, activity.getResources())
                .plus(f, view)
                .plus(LocalLifecycleOwner, activity)
                .plus(unnamed.gn0.e, unnamed.ClipboardHandle.of(activity));
    }
}
