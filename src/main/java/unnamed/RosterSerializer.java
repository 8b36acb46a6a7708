/*
 * Reads and writes a Roster with a single element, participants, a list handled by the first entry
 * of Roster.childSerializers. The static block builds the shared descriptor named roster with that
 * element and a JsonTypeDiscriminator, and a and c both work against it.
 */
package unnamed;

import java.util.List;

public final class RosterSerializer implements cs1
{
   public static final RosterSerializer INSTANCE;
   private static final ElementDescriptor descriptor;

   public Object a(aw0 decoder) {
      ElementDescriptor desc = this.d();
      tm0 composite = decoder.c(desc);
      boolean loop = true;
      int seen = 0;
      List list = null;
      ni2[] childSerializers = Roster.childSerializers;

      while(loop) {
         int index = composite.k(desc);
         // The loop runs until composite.k yields -1. Index 0 stores the list, passing the
         // previous one back in, and any other index goes to throwUnknownField.
         switch(index) {
         case -1:
            loop = false;
            break;
         case 0:
            list = (List)composite.x(desc, 0, (ee2)childSerializers[0].getValue(), list);
            // seen becomes 1 once index 0 is read and goes to the Roster constructor with list. If
            // no element comes, they stay 0 and null.
            seen = 1;
            break;
         default:
            Errors.throwUnknownField(index);
            return null;
         }
      }

      composite.a(desc);
      return new Roster(seen, list);
   }

   public ee2[] b() {
      return new ee2[]{(ee2)Roster.childSerializers[0].getValue()};
   }

   public void c(td1 encoder, Object value) {
      Roster roster = (Roster)value;
      roster.getClass();
      ElementDescriptor desc = this.d();
      um0 composite = encoder.c(desc);
      composite.t(desc, 0, (ee2)Roster.childSerializers[0].getValue(), roster.participants);
      composite.a(desc);
   }

   public ElementDescriptor d() {
      return descriptor;
   }

   static {
      RosterSerializer serializer = new RosterSerializer();
      INSTANCE = serializer;
      w94 builder = new w94("roster", serializer, 1);
      builder.l("participants", false);
      builder.m(new JsonTypeDiscriminator());
      descriptor = builder;
   }
}
