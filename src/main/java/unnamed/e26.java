/*
 * Decodes and encodes g26, whose single field ids is required, through a descriptor built once in
 * the static block. Decoding reads field indexes until k returns -1 and marks each field it reads
 * in a bit mask. After closing the composite, it sends a mask without bit 0 to
 * TableInfoReader.throwMissingFields. Encoding writes ids at index 0 and closes.
 */
package unnamed;

import java.util.List;

/** Serializer for the voice client message "subscribe" (g26): ids. */
public final class e26 implements cs1 {
   public static final e26 INSTANCE;
   private static final pz4 descriptor;
   private static final fm idsSerializer = new fm(oc5.a);

   static {
      INSTANCE = new e26();
      w94 builder = new w94("subscribe", INSTANCE, 1);
      builder.l("ids", false);
      builder.m(new JsonTypeDiscriminator());
      descriptor = builder;
   }

   @Override
   public final Object a(aw0 decoder) {
      pz4 desc = descriptor;
      tm0 composite = decoder.c(desc);
      int seen = 0;
      List ids = null;
      for (int index = composite.k(desc); index != -1; index = composite.k(desc)) {
         if (index != 0) {
            j.d(index);
            return null;
         }
         ids = (List)composite.x(desc, 0, idsSerializer, ids);
         seen |= 1;
      }
      composite.a(desc);
      // Mask 1 means ids arrived. An input with no ids field leaves seen at 0 and so takes the
      // missing-fields branch.
      if (seen != 1) {
         TableInfoReader.throwMissingFields(seen, 1, desc);
      }
      return new g26(ids);
   }

   @Override
   public final ee2[] b() {
      return new ee2[]{idsSerializer};
   }

   @Override
   public final void c(td1 encoder, Object value) {
      g26 message = (g26)value;
      pz4 desc = descriptor;
      um0 composite = encoder.c(desc);
      composite.t(desc, 0, idsSerializer, message.ids);
      composite.a(desc);
   }

   @Override
   public final pz4 d() {
      return descriptor;
   }
}
