/*
 * Reads and writes WatchRequest through a three-element descriptor. room and pubkey are strings at
 * indices 0 and 1, and auth is a NostrEvent at index 2, handled by NostrEventSerializer. Decoding
 * reads elements in whatever order composite.k yields them, until it returns -1. It then passes
 * the seen mask, with the values, to the WatchRequest constructor.
 */
package unnamed;

/**
 * Serializer for the "watch" message: room, pubkey and auth.
 */
public final class WatchRequestSerializer implements cs1 {
   public static final WatchRequestSerializer INSTANCE;
   private static final pz4 descriptor;

   static {
      INSTANCE = new WatchRequestSerializer();
      w94 builder = new w94("watch", INSTANCE, 3);
      builder.l("room", false);
      builder.l("pubkey", false);
      builder.l("auth", false);
      builder.m(new w16());
      descriptor = builder;
   }

   @Override
   public final Object a(aw0 decoder) {
      pz4 desc = descriptor;
      tm0 composite = decoder.c(desc);
      boolean decoding = true;
      int seen = 0;
      String room = null;
      String pubkey = null;
      NostrEvent auth = null;

      while(decoding) {
         // Each read sets one bit in seen: 1 for room, 2 for pubkey and 4 for auth, so reading
         // only room and auth gives 5. An unknown index goes to j.d, and null is returned.
         int index = composite.k(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     j.d(index);
                     return null;
                  }

                  // The current auth is passed in as the previous value for this read.
                  auth = (NostrEvent)composite.x(desc, 2, NostrEventSerializer.INSTANCE, auth);
                  seen |= 4;
               } else {
                  pubkey = composite.r(desc, 1);
                  seen |= 2;
               }
            } else {
               room = composite.r(desc, 0);
               seen |= 1;
            }
         } else {
            decoding = false;
         }
      }

      composite.a(desc);
      return new WatchRequest(seen, room, pubkey, auth);
   }

   @Override
   public final ee2[] b() {
      ee2[] serializers = new ee2[3];
      // Element serializers in index order: oc5.a for both string fields and NostrEventSerializer
      // for auth.
      serializers[1] = serializers[0] = oc5.a;
      serializers[2] = NostrEventSerializer.INSTANCE;
      return serializers;
   }

   @Override
   public final void c(td1 encoder, Object value) {
      WatchRequest request = (WatchRequest)value;
      pz4 desc = descriptor;
      um0 composite = encoder.c(desc);
      composite.p(desc, 0, request.room);
      composite.p(desc, 1, request.pubkey);
      composite.t(desc, 2, NostrEventSerializer.INSTANCE, request.auth);
      composite.a(desc);
   }

   @Override
   public final pz4 d() {
      return descriptor;
   }
}
