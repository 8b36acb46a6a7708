// Stand-in (Compose renderer): shows a node's modifier elements on its Android view (padding, size, weight, background, clicks;
// semantics actions with a label as the view's accessibility actions, as Compose's accessibility delegate offers them).
package standin.compose;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import java.util.List;
import unnamed.ps;
import unnamed.qs;
import unnamed.rs;

public final class ViewModifiers {
    private ViewModifiers() {
    }

    static int px(View view, float dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }

    /** The elements that act on the view itself. */
    static void apply(UiNode node, View view) {
        List<Object> elements = ModifierImpl.of(node.modifier).elements();
        float start = 0, top = 0, end = 0, bottom = 0;
        Elements.Background background = null;
        BorderModifierNodeElement border = null;
        Elements.Clickable click = null;
        java.util.List<Object> semantics = new java.util.ArrayList<>();
        float minW = 0, minH = 0;
        float tx = 0, ty = 0;
        for (Object e : elements) {
            // All paddings add up regardless of where they sit in the chain, unlike Compose, where
            // a padding placed before a background lies outside it and one placed after lies
            // inside it.
            if (e instanceof Elements.Padding) {
                Elements.Padding p = (Elements.Padding) e;
                start += p.start;
                top += p.top;
                end += p.end;
                bottom += p.bottom;
            } else if (e instanceof Elements.Background) {
                // Only the last background counts and its shape is not used, whereas Compose draws
                // every background in the chain, each in its own shape.
                background = (Elements.Background) e;
            } else if (e instanceof BorderModifierNodeElement) {
                border = (BorderModifierNodeElement) e;
            } else if (e instanceof Elements.Clickable) {
                click = (Elements.Clickable) e;
            } else if (e instanceof Elements.Size) {
                Elements.Size s = (Elements.Size) e;
                if (!Float.isNaN(s.minWidth)) {
                    minW = Math.max(minW, s.minWidth);
                }
                if (!Float.isNaN(s.minHeight)) {
                    minH = Math.max(minH, s.minHeight);
                }
            } else if (e instanceof Elements.Offset) {
                tx += ((Elements.Offset) e).x;
                ty += ((Elements.Offset) e).y;
            } else if (e instanceof Elements.Inert && "description".equals(((Elements.Inert) e).what)) {
                view.setContentDescription((String) ((Elements.Inert) e).value);
            } else if (e instanceof Elements.Inert && "semantics".equals(((Elements.Inert) e).what)) {
                semantics.add(((Elements.Inert) e).value);
            }
        }
        accessibilityActions(view, semantics);
        view.setPaddingRelative(px(view, start), px(view, top), px(view, end), px(view, bottom));
        view.setMinimumWidth(px(view, minW));
        view.setMinimumHeight(px(view, minH));
        view.setTranslationX(px(view, tx));
        view.setTranslationY(px(view, ty));
        if (background != null || border != null) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(background != null && Units.colorSpecified(background.color)
                    ? Units.argb(background.color) : 0);
            if (border != null) {
                // The stroke is always opaque black on a plain rectangle, whereas Compose draws a
                // border with its own brush and shape.
                drawable.setStroke(px(view, border.a), 0xff000000);
            }
            view.setBackground(drawable);
        } else if (!(node.measurePolicy instanceof UiNode.Widget)) {
            view.setBackground(null);
        }
        if (click != null && click.enabled && click.onClick != null) {
            final Elements.Clickable c = click;
            view.setOnClickListener(v -> c.onClick.invoke());
            // The click label becomes the view's content description here, while Compose gives it
            // to the click action as that action's accessibility label and leaves the description
            // alone.
            view.setContentDescription(c.label != null ? c.label : view.getContentDescription());
        } else if (!(node.measurePolicy instanceof UiNode.Widget) || click != null) {
            view.setOnClickListener(null);
            view.setClickable(false);
        }
        if (click != null && click.enabled && click.onLongClick != null) {
            final Elements.Clickable c = click;
            view.setOnLongClickListener(v -> {
                c.onLongClick.invoke();
                return true;
            });
        }
    }

    /** The base of the ids the semantics' labelled actions get (AccessibilityAction ids of the app's own). */
    static final int ACTION_ID_BASE = 0x7f0f0000;

    /**
     * The labelled actions of the node's semantics blocks (an AccessibilityAction value, and the custom actions' list) as the
     * view's accessibility actions: performing one runs its action. The blocks run when accessibility asks for them.
     */
    static void accessibilityActions(View view, List<Object> blocks) {
        if (blocks.isEmpty()) {
            if (view.getTag(ACTION_ID_BASE) != null) {
                view.setTag(ACTION_ID_BASE, null);
                view.setAccessibilityDelegate(null);
            }
            return;
        }
        view.setTag(ACTION_ID_BASE, blocks);
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, android.view.accessibility.AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                List<Object[]> actions = labelledActions(blocks);
                for (int i = 0; i < actions.size(); i++) {
                    info.addAction(new android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction(ACTION_ID_BASE + i,
                            (String) actions.get(i)[0]));
                }
            }

            @Override
            public boolean performAccessibilityAction(View host, int action, android.os.Bundle args) {
                List<Object[]> actions = labelledActions(blocks);
                int index = action - ACTION_ID_BASE;
                if (index >= 0 && index < actions.size()) {
                    ((kotlin.jvm.functions.Function0) actions.get(index)[1]).invoke();
                    return true;
                }
                return super.performAccessibilityAction(host, action, args);
            }
        });
    }

    /** The semantics blocks' labelled actions, in order: (label, action). */
    static List<Object[]> labelledActions(List<Object> blocks) {
        unnamed.gy4 config = new unnamed.gy4();
        for (Object block : blocks) {
            ((kotlin.jvm.functions.Function1) block).invoke(config);
        }
        List<Object[]> actions = new java.util.ArrayList<>();
        for (Object value : config.f.c) {
            if (value instanceof unnamed.e1 && ((unnamed.e1) value).a != null && ((unnamed.e1) value).b instanceof kotlin.jvm.functions.Function0) {
                actions.add(new Object[]{((unnamed.e1) value).a, ((unnamed.e1) value).b});
            } else if (value instanceof List) {
                for (Object item : (List) value) {
                    if (item instanceof unnamed.zt0) {
                        actions.add(new Object[]{((unnamed.zt0) item).a, ((unnamed.zt0) item).b});
                    }
                }
            }
        }
        return actions;
    }

    /** The elements that act on the layout params of a child in its parent (size, fill, weight, align, spacing). */
    static void applyLayoutParams(UiNode child, UiNode parent) {
        View view = child.view;
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        float weight = 0f;
        Object align = null;
        for (Object e : ModifierImpl.of(child.modifier).elements()) {
            if (e instanceof FillElement) {
                FillElement f = (FillElement) e;
                if (f.fillsWidth()) {
                    width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                if (f.fillsHeight()) {
                    height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
            } else if (e instanceof Elements.Size) {
                Elements.Size s = (Elements.Size) e;
                // A size turns into a fixed dimension only when its min and max match, so a range
                // with a larger max leaves the upper bound unapplied, where Compose would clamp
                // the measured size to it.
                if (!Float.isNaN(s.maxWidth) && s.maxWidth == s.minWidth) {
                    width = px(view, s.maxWidth);
                }
                if (!Float.isNaN(s.maxHeight) && s.maxHeight == s.minHeight) {
                    height = px(view, s.maxHeight);
                }
            } else if (e instanceof LayoutWeightElement) {
                weight = ((LayoutWeightElement) e).a;
            } else if (e instanceof Elements.Align) {
                align = ((Elements.Align) e).alignment;
            }
        }
        ViewGroup.LayoutParams params;
        if (parent.view instanceof LinearLayout) {
            boolean vertical = ((LinearLayout) parent.view).getOrientation() == LinearLayout.VERTICAL;
            if (weight > 0f) {
                if (vertical) {
                    height = 0;
                } else {
                    width = 0;
                }
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height, weight);
            lp.gravity = gravityOf(align);
            int index = parent.children.indexOf(child);
            if (index > 0 && parent.measurePolicy instanceof UiNode.LinearPolicy) {
                int gap = px(view, ((UiNode.LinearPolicy) parent.measurePolicy).spacing());
                if (vertical) {
                    lp.topMargin = gap;
                } else {
                    lp.setMarginStart(gap);
                }
            }
            params = lp;
        } else if (parent.view instanceof FrameLayout) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
            int gravity = gravityOf(align);
            if (gravity == Gravity.NO_GRAVITY && parent.measurePolicy instanceof UiNode.BoxPolicy) {
                gravity = ((UiNode.BoxPolicy) parent.measurePolicy).gravity();
            }
            lp.gravity = gravity;
            params = lp;
        } else {
            params = new ViewGroup.MarginLayoutParams(width, height);
        }
        view.setLayoutParams(params);
    }

    public static int gravity(float horizontalBias, float verticalBias) {
        return LinearMeasure.gravity(horizontalBias, verticalBias);
    }

    static int gravityOf(Object align) {
        if (align instanceof rs) {
            return LinearMeasure.gravity(((rs) align).a, ((rs) align).b);
        }
        if (align instanceof qs) {
            return Arrangement.verticalGravity(((qs) align).a);
        }
        if (align instanceof ps) {
            return Arrangement.horizontalGravity(((ps) align).a);
        }
        return Gravity.NO_GRAVITY;
    }
}
