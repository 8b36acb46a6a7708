/*
 * Holds one ChatRef built from two pager sources and a config, created in the constructor.
 */
package unnamed;

public final class PagerHolder {

   public final ChatRef store;

   public PagerHolder(PagerSource first, PagerSource second, PagerConfig config) {
      this.store = new ChatRef(first, second, config, 15);
   }
}
