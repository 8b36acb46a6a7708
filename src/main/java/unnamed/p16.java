/*
 * Reads and writes AnswerMessage through a one-element descriptor named "answer", whose element 0
 * is sdp. A decode walks the element indices the composite decoder reports until -1. An encode
 * writes sdp as element 0 and closes the composite. sdp is required.
 */
package unnamed;

/** Serializer for the voice client message "answer" (AnswerMessage): sdp. */
public final class p16 implements cs1 {
   public static final p16 INSTANCE;
   private static final pz4 descriptor;

   static {
      INSTANCE = new p16();
      w94 builder = new w94("answer", INSTANCE, 1);
      builder.l("sdp", false);
      builder.m(new JsonTypeDiscriminator());
      descriptor = builder;
   }

   @Override
   public final Object a(aw0 decoder) {
      pz4 desc = descriptor;
      tm0 composite = decoder.c(desc);
      int seen = 0;
      String sdp = null;
      for (int index = composite.k(desc); index != -1; index = composite.k(desc)) {
         if (index != 0) {
            j.d(index);
            return null;
         }
         sdp = composite.r(desc, 0);
         // seen marks element 0 as bit 1. For example, input without sdp leaves seen at 0, so the
         // check after the loop calls throwMissingFields.
         seen |= 1;
      }
      composite.a(desc);
      if (seen != 1) {
         TableInfoReader.throwMissingFields(seen, 1, desc);
      }
      return new AnswerMessage(sdp);
   }

   @Override
   public final ee2[] b() {
      return new ee2[]{oc5.a};
   }

   @Override
   public final void c(td1 encoder, Object value) {
      AnswerMessage message = (AnswerMessage)value;
      pz4 desc = descriptor;
      um0 composite = encoder.c(desc);
      composite.p(desc, 0, message.sdp);
      composite.a(desc);
   }

   @Override
   public final pz4 d() {
      return descriptor;
   }
}
