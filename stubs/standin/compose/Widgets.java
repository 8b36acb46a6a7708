// Stand-in (Compose renderer): the leaf nodes shown as one Android widget each: text, text field, image/icon placeholder.
package standin.compose;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import unnamed.gn5;
import unnamed.k83;
import unnamed.q83;
import unnamed.r83;
import unnamed.sh5;
import unnamed.vn1;

/**
 * Shows leaf UI nodes as plain Android views: each widget makes its view in create and writes its
 * fields into it in update, and equals and hashCode compare nodes by what they display. Text and
 * Field share styleText, which takes colour, size and weight from the style object when the
 * explicit values are unspecified.
 */
public final class Widgets {
    private Widgets() {
    }

    /** A leaf's measure policy: no children, the size of its content. */
    abstract static class Leaf implements UiNode.Widget, unnamed.p83 {
        @Override
        public q83 c(r83 scope, List measurables, long constraints) {
            return scope.t0(0, 0, java.util.Collections.emptyMap(), p -> unnamed.hu5.a);
        }
    }

    /** Text(text, color, fontSize, fontWeight, textAlign, maxLines, style) as a TextView. */
    public static final class Text extends Leaf {
        public final CharSequence text;
        public final long color;
        public final long fontSize;
        public final Object fontWeight;
        public final Object textAlign;
        public final int maxLines;
        public final Object style;

        public Text(CharSequence text, long color, long fontSize, Object fontWeight, Object textAlign, int maxLines,
                    Object style) {
            this.text = text;
            this.color = color;
            this.fontSize = fontSize;
            this.fontWeight = fontWeight;
            this.textAlign = textAlign;
            this.maxLines = maxLines;
            this.style = style;
        }

        @Override
        public View create(Context context) {
            return new TextView(context);
        }

        @Override
        public void update(View view) {
            TextView tv = (TextView) view;
            tv.setText(text);
            styleText(tv, color, fontSize, fontWeight, textAlign, style);
            // A maxLines of zero or less means unlimited here, whereas Compose's Text rejects a
            // maxLines below one with an IllegalArgumentException.
            tv.setMaxLines(maxLines > 0 ? maxLines : Integer.MAX_VALUE);
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Text)) {
                return false;
            }
            Text t = (Text) o;
            return Objects.equals(String.valueOf(t.text), String.valueOf(text)) && t.color == color
                    && t.fontSize == fontSize && Objects.equals(t.fontWeight, fontWeight)
                    && Objects.equals(t.textAlign, textAlign) && t.maxLines == maxLines && Objects.equals(t.style, style);
        }

        @Override
        public int hashCode() {
            return Objects.hash(String.valueOf(text), color, fontSize, maxLines);
        }
    }

    static void styleText(TextView tv, long color, long fontSize, Object fontWeight, Object textAlign, Object style) {
        gn5 textStyle = style instanceof gn5 ? (gn5) style : null;
        long c = color;
        if (!Units.colorSpecified(c) || c == 0L) {
            c = textStyle != null && textStyle.a != null && textStyle.a.a != null ? textStyle.a.a.b() : 16L;
        }
        if (Units.colorSpecified(c) && c != 0L) {
            tv.setTextColor(Units.argb(c));
        }
        long size = fontSize;
        if (!Units.spSpecified(size) && textStyle != null && textStyle.a != null) {
            size = textStyle.a.b;
        }
        if (Units.spSpecified(size)) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, Units.spValue(size));
        }
        Object weight = fontWeight != null ? fontWeight
                : textStyle != null && textStyle.a != null ? textStyle.a.c : null;
        // Any weight is drawn with one of two typefaces: below 600 as normal, 600 and up as bold.
        // Compose's Text passes the requested weight itself to the font.
        boolean bold = weight instanceof vn1 && ((vn1) weight).a >= 600
                || weight instanceof unnamed.FontWeight && ((unnamed.FontWeight) weight).weight >= 600;
        tv.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        int align = textAlign instanceof sh5 ? ((sh5) textAlign).a
                : textAlign instanceof unnamed.TextStyle ? ((unnamed.TextStyle) textAlign).alignValue : Integer.MIN_VALUE;
        if (align != Integer.MIN_VALUE) {
            int a = align;
            tv.setGravity(a == 3 ? Gravity.CENTER_HORIZONTAL : a == 2 || a == 6 ? Gravity.END : Gravity.START);
        }
    }

    /**
     * A text field as an EditText: shows value, and each edit the user makes goes to onValueChange
     * (the new text as a String, or whatever {@code wrap} makes of it, e.g. a TextFieldValue).
     */
    public static final class Field extends Leaf {
        public final String value;
        public final Function1 onValueChange;
        public final Function1 wrap;
        public final boolean enabled;
        public final boolean singleLine;
        public final CharSequence hint;
        public final Object style;

        public Field(String value, Function1 onValueChange, Function1 wrap, boolean enabled, boolean singleLine,
                     CharSequence hint, Object style) {
            this.value = value == null ? "" : value;
            this.onValueChange = onValueChange;
            this.wrap = wrap;
            this.enabled = enabled;
            this.singleLine = singleLine;
            this.hint = hint;
            this.style = style;
        }

        @Override
        public View create(Context context) {
            EditText edit = new EditText(context);
            edit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    Object tag = edit.getTag(R_TAG);
                    if (!(tag instanceof Field) || Boolean.TRUE.equals(edit.getTag(R_SETTING))) {
                        return;
                    }
                    Field field = (Field) tag;
                    String text = s.toString();
                    if (text.equals(field.value) || field.onValueChange == null) {
                        return;
                    }
                    field.onValueChange.invoke(field.wrap != null ? field.wrap.invoke(text) : text);
                }
            });
            return edit;
        }

        @Override
        public void update(View view) {
            EditText edit = (EditText) view;
            edit.setTag(R_TAG, this);
            if (!edit.getText().toString().equals(value)) {
                edit.setTag(R_SETTING, Boolean.TRUE);
                try {
                    edit.setText(value);
                    edit.setSelection(value.length());
                } finally {
                    edit.setTag(R_SETTING, null);
                }
            }
            edit.setEnabled(enabled);
            edit.setSingleLine(singleLine);
            edit.setHint(hint);
            styleText(edit, 16L, 0L, null, null, style);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Field && ((Field) o).value.equals(value) && ((Field) o).onValueChange == onValueChange
                    && ((Field) o).enabled == enabled && Objects.equals(String.valueOf(((Field) o).hint), String.valueOf(hint));
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }
    }

    static final int R_TAG = 0x7f0f0001;
    static final int R_SETTING = 0x7f0f0002;

    /**
     * An image or icon as a plain placeholder shape (one of a few, chosen by the image), tinted, with
     * its content description.
     */
    public static final class Image extends Leaf {
        public final Object image;
        public final String description;
        public final long tint;
        public final int shape;

        public Image(Object image, String description, long tint, int shape) {
            this.image = image;
            this.description = description;
            this.tint = tint;
            this.shape = shape;
        }

        @Override
        public View create(Context context) {
            return new View(context);
        }

        @Override
        public void update(View view) {
            // The image object is never drawn, unlike Compose's Image, which paints the given
            // painter. The view gets a 24dp rectangle (corners rounded when shape is 2) or an oval
            // for odd shapes, filled with the tint, or grey when the tint is unspecified.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(shape % 2 == 0 ? GradientDrawable.RECTANGLE : GradientDrawable.OVAL);
            if (shape == 2) {
                drawable.setCornerRadius(6f * view.getResources().getDisplayMetrics().density);
            }
            drawable.setColor(Units.colorSpecified(tint) ? Units.argb(tint) : 0xff808080);
            int size = Math.round(24f * view.getResources().getDisplayMetrics().density);
            drawable.setSize(size, size);
            view.setBackground(drawable);
            view.setMinimumWidth(size);
            view.setMinimumHeight(size);
            view.setContentDescription(description);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Image && ((Image) o).image == image && Objects.equals(((Image) o).description, description)
                    && ((Image) o).tint == tint && ((Image) o).shape == shape;
        }

        @Override
        public int hashCode() {
            return Objects.hash(description, tint, shape);
        }
    }

    /** A node that measures nothing of its own (e.g. a Spacer: only its modifier sizes it). */
    public static final class Empty extends Leaf {
        public static final Empty INSTANCE = new Empty();

        @Override
        public View create(Context context) {
            return new View(context);
        }

        @Override
        public void update(View view) {
        }
    }

    static boolean isLeafMeasurable(Object m) {
        return m instanceof k83;
    }
}
