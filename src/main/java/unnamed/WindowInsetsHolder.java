/*
 * Base window-insets implementation that reports an empty, unconsumed, non-round state. Its
 * getters return EdgeInsets.NONE, empty lists or null, and its setters do nothing. The static
 * CONSUMED value is built once by the builder for the running API level, then followed down to its
 * consumed insets. inset() returns that value whatever the arguments. equals and hashCode go
 * through overridable getters, so subclasses that override those getters change equality too.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class WindowInsetsHolder {

   public static final WindowInsetsData CONSUMED;
   public final WindowInsetsData impl;


   static {
      WindowInsetsData consumed;
      // Checks API levels from highest down and takes the newest builder the device supports; for
      // example, API 33 uses the API-31 builder.
      if(Build.VERSION.SDK_INT >= 36) {
         consumed = (new InsetsBuilderApi36()).build();
      } else if(Build.VERSION.SDK_INT >= 35) {
         consumed = (new InsetsBuilderApi35()).build();
      } else if(Build.VERSION.SDK_INT >= 34) {
         consumed = (new InsetsBuilderApi34()).build();
      } else if(Build.VERSION.SDK_INT >= 31) {
         consumed = (new InsetsBuilderApi31()).build();
      } else if(Build.VERSION.SDK_INT >= 30) {
         consumed = (new InsetsBuilderApi30()).build();
      } else if(Build.VERSION.SDK_INT >= 29) {
         consumed = (new InsetsBuilderApi29()).build();
      } else {
         consumed = (new InsetsBuilderBase()).build();
      }

      // Each step of this chain must return non-null, or static initialisation fails and the class
      // cannot load.
      CONSUMED = consumed.impl.getImpl().impl.getRoot().impl.getConsumed();
   }

   public WindowInsetsHolder(WindowInsetsData consumed) {
      this.impl = consumed;
   }

   public void setBoundingRects(Rect[][] rects) {
   }

   public void setDisplayCutout(CutoutSource cutout) {
   }

   public void setInsets(EdgeInsets[] insets) {
   }

   public void setVisibility(int side) {
   }

   public void setWaterfallInsets(Rect[][] rects) {
   }

   public WindowInsetsData getImpl() {
      return this.impl;
   }

   public WindowInsetsData getRoot() {
      return this.impl;
   }

   public WindowInsetsData getConsumed() {
      return this.impl;
   }

   public void setRootWindowInsets(WindowInsetsData insets) {
   }

   public void setRootViewBounds(View view) {
   }

   public void setRootView(View rootView) {
   }

   public WindowInsetsData inset(int left, int top, int right, int bottom) {
      // The four amounts are ignored and the shared CONSUMED value is returned.
      return CONSUMED;
   }

   public boolean isVisible(int side) {
      return true;
   }

   public void setStableInsets(EdgeInsets insets) {
   }

   public void setConsumedInsets(WindowInsetsData insets) {
   }

   public void setSystemWindowInsets(EdgeInsets insets) {
   }

   public void clear() {
   }

   public List<Rect> getBoundingRects(int side) {
      return Collections.emptyList();
   }

   public List<Rect> getWaterfallInsets(int side) {
      return Collections.emptyList();
   }

   public CutoutInfo getDisplayCutout() {
      return null;
   }

   public EdgeInsets getInsets(int t) {
      return EdgeInsets.NONE;
   }

   public EdgeInsets getMaxInsets(int t) {
      // Mask bit 8 is sent to Errors.fail with an IME message, and the null return is reached only
      // if that call returns; other masks give NONE.
      if((t & 8) != 0) {
         Errors.fail("Unable to query the maximum insets for IME");
         return null;
      } else {
         return EdgeInsets.NONE;
      }
   }

   public EdgeInsets getStableInsets() {
      // Stable, system gesture and mandatory gesture insets all delegate to getSystemWindowInsets,
      // so overriding that one getter changes all four.
      return this.getSystemWindowInsets();
   }

   public EdgeInsets getSystemGestureInsets() {
      return this.getSystemWindowInsets();
   }

   public EdgeInsets getMandatorySystemGestureInsets() {
      return this.getSystemWindowInsets();
   }

   public EdgeInsets getSystemWindowInsets() {
      return EdgeInsets.NONE;
   }

   public EdgeInsets getTappableElementInsets() {
      return EdgeInsets.NONE;
   }

   @Override public boolean equals(Object o) {
      // break equal leads to true and falling out of the block returns false; the same object
      // skips the field checks.
      equal: {
         if(this != o) {
            if(o instanceof WindowInsetsHolder) {
               WindowInsetsHolder impl = (WindowInsetsHolder)o;
               // Compares exactly the five values hashCode uses, so equal holders always hash
               // alike.
               if(this.isConsumed() == impl.isConsumed() && this.isRound() == impl.isRound() && Objects.equals(this.getSystemWindowInsets(), impl.getSystemWindowInsets()) && Objects.equals(this.getTappableElementInsets(), impl.getTappableElementInsets()) && Objects.equals(this.getDisplayCutout(), impl.getDisplayCutout())) {
                  break equal;
               }
            }

            return false;
         }
      }

      return true;
   }

   @Override public int hashCode() {
      return Objects.hash(new Object[]{Boolean.valueOf(this.isConsumed()), Boolean.valueOf(this.isRound()), this.getSystemWindowInsets(), this.getTappableElementInsets(), this.getDisplayCutout()});
   }

   public boolean isConsumed() {
      // The base state is never consumed; subclasses override this to report otherwise.
      return false;
   }

   public boolean isRound() {
      return false;
   }
}
