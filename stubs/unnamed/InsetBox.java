// Stand-in: an R8-merged holder of Compose members under the readable name InsetBox (bundled library code): Spacer, and the ripple's findNearestViewGroup. center is rememberScrollState, fillWidth verticalScroll.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class InsetBox {
    private InsetBox() {
    }

    /** Spacer(modifier). */
    public static void spacer(Object composer, ek3 modifier) {
        uf3.m(composer, modifier != null ? modifier : bk3.f);
    }

    /** The view itself if it is a ViewGroup, else its nearest ViewGroup ancestor. */
    public static ViewGroup findViewGroup(View view) {
        View v = view;
        while (!(v instanceof ViewGroup)) {
            Object parent = v.getParent();
            if (!(parent instanceof View)) {
                throw new IllegalArgumentException("Couldn't find a valid parent for " + view
                        + ". Are you overriding LocalView and providing a View that is not attached to the view hierarchy?");
            }
            v = (View) parent;
        }
        return (ViewGroup) v;
    }

    /** rememberScrollState(). */
    public static Object center(Object composer) {
        return uf3.R(composer);
    }

    /** verticalScroll(state, enabled). */
    public static standin.compose.ModifierImpl fillWidth(ek3 modifier, Object state, boolean enabled) {
        return SpacerKit.verticalScroll(modifier, state, enabled);
    }
}
