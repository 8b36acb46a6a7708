// Stand-in machinery (Material layer): the plain views of the components that are one view (icon placeholder, switch, checkbox, progress).
package standin.material;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;

import kotlin.jvm.functions.Function1;
import standin.compose.UiNode;
import unnamed.bi0;
import unnamed.q52;

public final class Widgets {
    private Widgets() {
    }

    static int dp(View v, float dp) {
        return Math.round(dp * v.getResources().getDisplayMetrics().density);
    }

    /** An icon as one solid placeholder shape in the tint colour, 24dp, with its description. */
    public static final class Icon implements UiNode.Widget {
        public final Object icon;
        public final String description;
        public final long tint;

        public Icon(Object icon, String description, long tint) {
            this.icon = icon;
            this.description = description;
            this.tint = tint;
        }

        @Override
        public View create(Context context) {
            return new View(context);
        }

        @Override
        public void update(View view) {
            GradientDrawable shape = new GradientDrawable();
            int kind = q52.placeholderShape(icon);
            shape.setShape(kind == q52.SHAPE_CIRCLE ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
            if (kind == q52.SHAPE_ROUNDED) {
                shape.setCornerRadius(dp(view, 6));
            } else if (kind == q52.SHAPE_DIAMOND) {
                shape.setCornerRadius(dp(view, 12) / 2f);
                view.setRotation(45f);
            }
            int size = dp(view, kind == q52.SHAPE_DIAMOND ? 17 : 20);
            shape.setSize(size, size);
            shape.setColor(bi0.toArgb(tint));
            view.setBackground(shape);
            view.setMinimumWidth(dp(view, 24));
            view.setMinimumHeight(dp(view, 24));
            view.setContentDescription(description);
            view.setTag(icon instanceof q52 ? ((q52) icon).name : null);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Icon && ((Icon) o).icon == icon && java.util.Objects.equals(((Icon) o).description, description)
                    && ((Icon) o).tint == tint;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(icon) * 31 + Long.hashCode(tint);
        }
    }

    /** A Switch or Checkbox: a plain compound button showing checked, calling onCheckedChange with the new value. */
    public static final class Toggle implements UiNode.Widget {
        public final boolean checkbox;
        public final boolean checked;
        public final boolean enabled;
        public final Function1 onCheckedChange;
        public final long color;

        public Toggle(boolean checkbox, boolean checked, boolean enabled, Function1 onCheckedChange, long color) {
            this.checkbox = checkbox;
            this.checked = checked;
            this.enabled = enabled;
            this.onCheckedChange = onCheckedChange;
            this.color = color;
        }

        @Override
        public View create(Context context) {
            return checkbox ? new android.widget.CheckBox(context) : new android.widget.Switch(context);
        }

        @Override
        public void update(View view) {
            CompoundButton button = (CompoundButton) view;
            button.setOnCheckedChangeListener(null);
            button.setChecked(checked);
            button.setEnabled(enabled && onCheckedChange != null);
            button.setButtonTintList(android.content.res.ColorStateList.valueOf(bi0.toArgb(color)));
            button.setOnCheckedChangeListener((b, isChecked) -> {
                // The state stays the caller's: the view shows checked until the caller changes it.
                b.setOnCheckedChangeListener(null);
                b.setChecked(checked);
                Toggle.this.update(b);
                if (onCheckedChange != null) {
                    onCheckedChange.invoke(isChecked);
                }
            });
        }
    }

    /** A linear progress bar; progress in 0..1, or indeterminate when NaN. */
    public static final class Progress implements UiNode.Widget {
        public final float progress;
        public final long color;

        public Progress(float progress, long color) {
            this.progress = progress;
            this.color = color;
        }

        @Override
        public View create(Context context) {
            return new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        }

        @Override
        public void update(View view) {
            ProgressBar bar = (ProgressBar) view;
            bar.setIndeterminate(Float.isNaN(progress));
            bar.setMax(1000);
            if (!Float.isNaN(progress)) {
                bar.setProgress(Math.round(Math.max(0f, Math.min(1f, progress)) * 1000));
            }
            bar.setProgressTintList(android.content.res.ColorStateList.valueOf(bi0.toArgb(color)));
        }
    }

    /** A divider: a thin line in a colour. */
    public static final class Line implements UiNode.Widget {
        public final long color;
        public final float thickness;

        public Line(long color, float thickness) {
            this.color = color;
            this.thickness = thickness;
        }

        @Override
        public View create(Context context) {
            return new View(context);
        }

        @Override
        public void update(View view) {
            view.setBackgroundColor(bi0.toArgb(color));
            view.setMinimumHeight(Math.max(1, dp(view, thickness)));
        }
    }
}
