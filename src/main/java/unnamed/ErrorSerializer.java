/*
 * Encodes and decodes ErrorMessage through a descriptor named "error" with one string element,
 * "message". Decoding loops over the element indices that composite.k returns until it returns -1.
 * It records in seen whether the message arrived and passes that mask, with the value, to the
 * ErrorMessage constructor. Encoding always writes the message at index 0.
 */
package unnamed;

public final class ErrorSerializer implements cs1 {
   public static final ErrorSerializer INSTANCE;
   private static final pz4 descriptor;

   static {
      INSTANCE = new ErrorSerializer();
      w94 builder = new w94("error", INSTANCE, 1);
      builder.l("message", false);
      builder.m(new w16());
      descriptor = builder;
   }

   @Override
   public final Object a(aw0 decoder) {
      pz4 desc = descriptor;
      tm0 composite = decoder.c(desc);
      boolean decoding = true;
      int seen = 0;
      String message = null;

      while(decoding) {
         int index = composite.k(desc);
         if (index != -1) {
            // Any index other than 0 is handed to j.d, and decoding returns null.
            if (index != 0) {
               j.d(index);
               return null;
            }

            message = composite.r(desc, 0);
            seen = 1;
         } else {
            decoding = false;
         }
      }

      composite.a(desc);
      return new ErrorMessage(seen, message);
   }

   @Override
   public final ee2[] b() {
      return new ee2[]{oc5.a};
   }

   @Override
   public final void c(td1 encoder, Object value) {
      ErrorMessage error = (ErrorMessage)value;
      pz4 desc = descriptor;
      um0 composite = encoder.c(desc);
      composite.p(desc, 0, error.message);
      composite.a(desc);
   }

   @Override
   public final pz4 d() {
      return descriptor;
   }
}
