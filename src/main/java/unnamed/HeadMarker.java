/*
 * Stateless modifier node whose toString returns the fixed text <Head>.
 */
package unnamed;

public final class HeadMarker extends ModifierNodeBase {
   public HeadMarker() {
      super();
   }

   @Override
   public final String toString() {
      return "<Head>";
   }
}
