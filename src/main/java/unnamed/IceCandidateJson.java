/*
 * Serializable ICE candidate. candidate is required, sdpMid is optional and defaults to null, and
 * sdpMLineIndex defaults to 0. The mask-taking constructor is the deserialization path and applies
 * those defaults for fields absent from the input; the other constructor builds a value directly.
 * equals and hashCode cover all three fields.
 */
package unnamed;

public final class IceCandidateJson {

   public static final EventSerializerHolder Companion = new EventSerializerHolder();

   /** The serializer as Kotlin callers reach it (IceCandidateJson.serializer()). */
   @SuppressWarnings("unchecked")
   public static kotlinx.serialization.KSerializer<IceCandidateJson> serializer() {
      // Casts the companion's untyped serializer to the typed KSerializer that Kotlin callers
      // expect.
      return (kotlinx.serialization.KSerializer<IceCandidateJson>) (Object) Companion.serializer();
   }

   public final String candidate;
   public final String sdpMid;
   public final int sdpMLineIndex;

   public IceCandidateJson(int seen, int sdpMLineIndex, String candidate, String sdpMid) {
      super();
      // Only bit 0 (candidate) is required; bits 1 and 2 mark sdpMid and sdpMLineIndex. For
      // example, seen = 1 yields a null sdpMid and an sdpMLineIndex of 0.
      if ((seen & 1) != 1) {
         TableInfoReader.throwMissingFields(seen, 1, IceCandidateJsonSerializer.INSTANCE.d());
         throw null;
      } else {
         this.candidate = candidate;
         if ((seen & 2) == 0) {
            this.sdpMid = null;
         } else {
            this.sdpMid = sdpMid;
         }

         // The default 0 is applied even if a nonzero value was passed, whenever bit 2 is clear.
         if ((seen & 4) == 0) {
            this.sdpMLineIndex = 0;
         } else {
            this.sdpMLineIndex = sdpMLineIndex;
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof IceCandidateJson) {
         IceCandidateJson candidateJson = (IceCandidateJson)other;
         if (!ComposeUiHelpers2.objectsEqual(this.candidate, candidateJson.candidate)) {
            return false;
         } else if (!ComposeUiHelpers2.objectsEqual(this.sdpMid, candidateJson.sdpMid)) {
            return false;
         } else if (this.sdpMLineIndex != candidateJson.sdpMLineIndex) {
            return false;
         } else {
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.candidate.hashCode() * 31;
      String sdpMid = this.sdpMid;
      // A null sdpMid adds 0, and each step multiplies by 31 before the next field is added.
      int withMid = (hash + (sdpMid == null ? 0 : sdpMid.hashCode())) * 31;
      return Integer.hashCode(this.sdpMLineIndex) + withMid;
   }

   @Override
   public final String toString() {
      return HashUtils.appendIntAndEnd(HashUtils.startToString("IceCandidateJson(candidate=", this.candidate, ", sdpMid=", this.sdpMid, ", sdpMLineIndex="), this.sdpMLineIndex, ")");
   }

   public IceCandidateJson(int sdpMLineIndex, String candidate, String sdpMid) {
      // A null candidate throws NullPointerException here. sdpMid may be null, and no range is
      // enforced on sdpMLineIndex.
      candidate.getClass();
      this.candidate = candidate;
      this.sdpMid = sdpMid;
      this.sdpMLineIndex = sdpMLineIndex;
   }
}
