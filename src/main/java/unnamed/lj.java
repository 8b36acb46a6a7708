/*
 * Static wrappers over TextView for reading and setting start/end-relative compound drawables and
 * for setting the text locale.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import java.util.Locale;

public abstract class lj {
    /**
     * Returns the four drawables in start, top, end, bottom order.
     */
    public static Drawable[] a(TextView textView) {
        return textView.getCompoundDrawablesRelative();
    }

    public static void b(TextView textView, Drawable drawable, Drawable drawable2, Drawable drawable3, Drawable drawable4) {
        // The arguments are start, top, end and bottom, and each drawable is given its intrinsic
        // bounds.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, drawable2, drawable3, drawable4);
    }

    public static void c(TextView textView, Locale locale) {
        textView.setTextLocale(locale);
    }
}
