/*
 * Serializes MuteMessage, whose one boolean field muted sits at index 0. Decoding reads indices
 * until -1, takes only index 0 and records it in the seen mask. It then checks that muted was
 * present. Encoding writes muted at index 0 and ends the structure.
 */
package unnamed;

/** Serializer for the voice client message "mute" (MuteMessage): muted. */
public final class b26 implements cs1 {
   public static final b26 INSTANCE;
   private static final pz4 descriptor;

   static {
      INSTANCE = new b26();
      w94 builder = new w94("mute", INSTANCE, 1);
      builder.l("muted", false);
      builder.m(new JsonTypeDiscriminator());
      descriptor = builder;
   }

   @Override
   public final Object a(aw0 decoder) {
      pz4 desc = descriptor;
      tm0 composite = decoder.c(desc);
      int seen = 0;
      boolean muted = false;
      for (int index = composite.k(desc); index != -1; index = composite.k(desc)) {
         // Any index other than 0 is handed to j.d, and decoding returns null without building a
         // message.
         if (index != 0) {
            j.d(index);
            return null;
         }
         muted = composite.u(desc, 0);
         seen |= 1;
      }
      composite.a(desc);
      // seen is 1 only when muted was read. For input with no muted field, seen stays 0 and is
      // passed with the expected mask 1 to TableInfoReader.throwMissingFields.
      if (seen != 1) {
         TableInfoReader.throwMissingFields(seen, 1, desc);
      }
      return new MuteMessage(muted);
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{BooleanSerializer.INSTANCE};
   }

   @Override
   public final void c(td1 encoder, Object value) {
      MuteMessage message = (MuteMessage)value;
      pz4 desc = descriptor;
      um0 composite = encoder.c(desc);
      composite.q(desc, 0, message.muted);
      composite.a(desc);
   }

   @Override
   public final pz4 d() {
      return descriptor;
   }
}
