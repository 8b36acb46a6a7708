// Stand-in (Compose runtime): setContent: composes a composable lambda into the activity's content view through the layout stand-in's root node.
package standin.compose;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.ComposeContext;

public final class Host {
    private Host() {
    }

    /** The content view of a composed activity: it keeps its composer. */
    public static final class ComposeView extends FrameLayout {
        public final ComposeContext composer = new ComposeContext();
        public final Node root;

        public ComposeView(Context context) {
            super(context);
            root = RootNode.create(this);
        }
    }

    public static ComposeView setContent(Activity activity, Object content) {
        ViewGroup contentParent = activity.findViewById(android.R.id.content);
        View existing = contentParent == null ? null : contentParent.getChildAt(0);
        ComposeView view;
        if (existing instanceof ComposeView) {
            view = (ComposeView) existing;
        } else {
            view = new ComposeView(activity);
            activity.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        view.composer.setContent(view.root, content, androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.provide(activity, view));
        return view;
    }
}
