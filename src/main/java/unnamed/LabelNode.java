/*
 * Named item that also holds a mutable MarmotInboundProcessor reference, which stays null until
 * assigned.
 */
package unnamed;

public class LabelNode extends NamedItem {
   public MarmotInboundProcessor processor;

   public LabelNode(String name) {
      super(name);
   }
}
