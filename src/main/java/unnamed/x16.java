package unnamed;

/** The join message's serializer (JoinRequest) under the sealed list's name: hands on to JoinRequestSerializer. */
public final class x16 {
   public static final ee2 INSTANCE = standin.serialization.Serializers.of(JoinRequestSerializer.INSTANCE);

   private x16() {
   }
}
