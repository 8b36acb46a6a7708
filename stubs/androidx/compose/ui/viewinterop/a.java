// Stand-in: Compose UI's AndroidView under androidx.compose.ui.viewinterop.a (bundled library code): b(factory, modifier, update) shows the view the factory makes (made once per node) and runs update on it after each composition.
package androidx.compose.ui.viewinterop;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function1;
import standin.compose.Layouts;
import standin.compose.UiNode;
import unnamed.bk3;
import unnamed.ek3;

public final class a {
    private a() {
    }

    /** AndroidView(factory: (Context) -> View, modifier, update: ((View) -> Unit)?). */
    public static void b(Function1 factory, Object modifier, Function1 update, Object composer, int changed) {
        Layouts.widget(composer, new AndroidViewWidget(factory, update), modifier instanceof ek3 ? (ek3) modifier : bk3.f);
    }

    static final class AndroidViewWidget implements UiNode.Widget {
        final Function1 factory;
        final Function1 update;

        AndroidViewWidget(Function1 factory, Function1 update) {
            this.factory = factory;
            this.update = update;
        }

        @Override
        public View create(Context context) {
            return (View) factory.invoke(context);
        }

        @Override
        public void update(View view) {
            if (update != null) {
                update.invoke(view);
            }
        }
    }
}
