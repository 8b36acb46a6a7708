/*
 * Serializable change record made of a type string and a list of targets. The two-argument
 * constructor is for direct use. The bitmask constructor builds the record from decoded fields:
 * bit 1 must be set for type, and a cleared bit 2 defaults targets to the empty list.
 * childSerializers has no entry for type and a lazily built entry for targets.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import java.util.List;

public final class GroupChange {
   public static final BlobDescriptorSerializerProvider Companion = new BlobDescriptorSerializerProvider();
   public static final LazyValue[] childSerializers;
   public final String type;
   public final List targets;

   static {
      BlossomServersChannel initializer = new BlossomServersChannel(5);
      // The targets serializer is created on first use in PUBLICATION mode, from the
      // BlossomServersChannel initializer with code 5.
      childSerializers = new LazyValue[]{null, LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, initializer)};
   }

   public GroupChange(String type, List targets) {
      this.type = type;
      this.targets = targets;
   }

   public GroupChange(int seenFields, String type, List targets) {
      // For example, seenFields 1 gives the type plus an empty targets list, 3 keeps both values,
      // and 0 or 2 reach the missing-field error.
      if ((seenFields & 1) == 1) {
         this.type = type;
         if ((seenFields & 2) == 0) {
            this.targets = EmptyLists.INSTANCE;
         } else {
            this.targets = targets;
         }

      } else {
         // Reports bit 1 as the required mask, measured against the generated serializer's
         // descriptor.
         SerializationChecks.throwMissingFields(seenFields, 1, GroupChangeSerializer.INSTANCE.getDescriptor());
         throw null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GroupChange)) {
         return false;
      } else {
         GroupChange change = (GroupChange)other;
         if (!ValueUtils.areEqual(this.type, change.type)) {
            return false;
         } else {
            return ValueUtils.areEqual(this.targets, change.targets);
         }
      }
   }

   @Override
   public final int hashCode() {
      // type and targets must both be non-null here. The hash is type's hash times 31 plus
      // targets' hash.
      return this.targets.hashCode() + this.type.hashCode() * 31;
   }

   @Override
   public final String toString() {
      String type = this.type;
      List targets = this.targets;
      StringBuilder builder = new StringBuilder("GroupChange(type=");
      builder.append(type);
      builder.append(", targets=");
      builder.append(targets);
      builder.append(")");
      return builder.toString();
   }
}
