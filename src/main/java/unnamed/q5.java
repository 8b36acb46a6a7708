/*
 * Mutable holder for a ContextThemeWrapper, its LayoutInflater, and settings fields: a Drawable,
 * two CharSequences, two Views, a ListAdapter and a DialogInterface.OnClickListener. Fields start
 * null or false, except m, which starts at -1.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

public final class q5 {
   public boolean l;
   public Drawable c;
   public CharSequence d;
   public CharSequence f;
   public View e;
   public la3 h;
   public kt g;
   public DialogInterface.OnClickListener j;
   public View k;
   public ListAdapter i;
   public final ContextThemeWrapper a;
   public final LayoutInflater b;
   public int m = -1;

   public q5(ContextThemeWrapper context) {
      this.a = context;
      this.b = (LayoutInflater)context.getSystemService("layout_inflater");
   }
}
