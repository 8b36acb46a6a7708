/*
 * Resolves an Activity once, at construction, and reuses it for every pop. The constructor scans
 * the sequence that mz4.U builds from the given context. a() hands out g3 destinations tied to
 * this navigator. c() throws for every destination and names it by g.b in the message.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Iterator;

/**
 * Navigator for "activity" destinations; it keeps the first Activity found
 * in the context chain and finishes it when popping.
 */
@zp3("activity")
public class ActivityNavigator extends aq3 {
   public final Activity activity;

   public ActivityNavigator(Context context) {
      super();
      // The loop stops at the first Activity. When the sequence runs out, candidate is reset to
      // null, so the cast below stores null instead of the last non-Activity element.
      Iterator contexts = mz4.U(context, new h2(2)).iterator();
      Object candidate;
      do {
         if (!contexts.hasNext()) {
            candidate = null;
            break;
         }
         candidate = contexts.next();
      } while (!(candidate instanceof Activity));

      this.activity = (Activity)candidate;
   }

   @Override
   public final cp3 a() {
      return new g3(this);
   }

   @Override
   public final cp3 c(cp3 destination) {
      throw new IllegalStateException(
         ("Destination " + ((g3)destination).g.b + " does not have an Intent set.").toString()
      );
   }

   @Override
   public final boolean f() {
      // When no Activity was found, the pop returns false and is reported as not handled.
      Activity current = this.activity;
      if (current != null) {
         current.finish();
         return true;
      } else {
         return false;
      }
   }
}
