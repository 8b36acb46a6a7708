// Stand-in (Compose renderer): the layout node, shown as a plain Android view chosen by its measure policy.
package standin.compose;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;
import unnamed.bk3;
import unnamed.ek3;

/**
 * A node of the UI tree. The composer's applier inserts, moves and removes children; the setters of
 * {@code hm0} set its measure policy, modifier, locals and key hash. Its view is made on the first
 * sync after it joined a tree with a context: a LinearLayout for Row/Column policies, a FrameLayout for
 * Box and other policies, or the view a {@link Widget} policy makes (text, text field, image...).
 */
public class UiNode implements Node {
    public final List<UiNode> children = new ArrayList<>();
    public UiNode parent;
    public Object measurePolicy;
    public ek3 modifier = bk3.f;
    public Object locals;
    public int compositeKeyHash;

    View view;
    Object viewKind;

    /** The view shown for this node, or null before the first sync. */
    public View view() {
        return view;
    }

    @Override
    public void insertAt(int index, Node child) {
        UiNode node = (UiNode) child;
        node.parent = this;
        children.add(index, node);
    }

    @Override
    public void removeAt(int index, int count) {
        for (int i = 0; i < count; i++) {
            children.remove(index).parent = null;
        }
    }

    @Override
    public void move(int from, int to, int count) {
        List<UiNode> moved = new ArrayList<>(children.subList(from, from + count));
        children.subList(from, from + count).clear();
        int dest = from > to ? to : to - count;
        children.addAll(dest, moved);
    }

    @Override
    public void onEndChanges() {
        UiNode root = this;
        while (root.parent != null) {
            root = root.parent;
        }
        if (root.view != null) {
            root.sync(root.view.getContext());
        }
    }

    /** Brings this node's view and its children's views in line with the nodes. */
    void sync(Context context) {
        Object kind = kindOf(measurePolicy);
        if (view == null || !sameKind(kind, viewKind)) {
            View old = view;
            view = createView(context, kind);
            viewKind = kind;
            if (old != null && old.getParent() instanceof ViewGroup) {
                ViewGroup p = (ViewGroup) old.getParent();
                int at = p.indexOfChild(old);
                p.removeViewAt(at);
                p.addView(view, at);
            }
        }
        if (measurePolicy instanceof Widget) {
            ((Widget) measurePolicy).update(view);
        } else {
            configureLayout(kind);
        }
        ViewModifiers.apply(this, view);
        if (view instanceof ViewGroup && !(measurePolicy instanceof Widget && !((Widget) measurePolicy).hasChildren())) {
            ViewGroup group = (ViewGroup) view;
            for (UiNode child : children) {
                child.sync(context);
            }
            syncChildViews(group);
            for (UiNode child : children) {
                ViewModifiers.applyLayoutParams(child, this);
            }
        }
    }

    private void syncChildViews(ViewGroup group) {
        ViewGroup content = group;
        boolean same = content.getChildCount() == children.size();
        for (int i = 0; same && i < children.size(); i++) {
            same = content.getChildAt(i) == children.get(i).view;
        }
        if (same) {
            return;
        }
        content.removeAllViews();
        for (UiNode child : children) {
            if (child.view.getParent() instanceof ViewGroup) {
                ((ViewGroup) child.view.getParent()).removeView(child.view);
            }
            content.addView(child.view);
        }
    }

    private static Object kindOf(Object policy) {
        if (policy instanceof Widget) {
            return policy.getClass();
        }
        if (policy instanceof LinearPolicy) {
            return ((LinearPolicy) policy).vertical() ? "column" : "row";
        }
        return "box";
    }

    private static boolean sameKind(Object a, Object b) {
        return a.equals(b);
    }

    private View createView(Context context, Object kind) {
        if (measurePolicy instanceof Widget) {
            return ((Widget) measurePolicy).create(context);
        }
        if ("row".equals(kind) || "column".equals(kind)) {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation("row".equals(kind) ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            return layout;
        }
        return new FrameLayout(context);
    }

    private void configureLayout(Object kind) {
        if (view instanceof LinearLayout && measurePolicy instanceof LinearPolicy) {
            LinearPolicy policy = (LinearPolicy) measurePolicy;
            LinearLayout layout = (LinearLayout) view;
            layout.setGravity(policy.gravity());
        }
    }

    /** A Row or Column measure policy. */
    public interface LinearPolicy {
        boolean vertical();

        /** The spacing between children in dp. */
        float spacing();

        /** Android gravity of the children. */
        int gravity();
    }

    /** A Box measure policy: the gravity its children take unless they align themselves. */
    public interface BoxPolicy {
        int gravity();
    }

    /** A measure policy that shows its node as one Android widget (a text, a text field, an image...). */
    public interface Widget {
        View create(Context context);

        void update(View view);

        /** Whether the node's children show inside the widget's view (a ViewGroup). */
        default boolean hasChildren() {
            return false;
        }
    }
}
