/*
 * Serializer for GroupChange, which has two fields: a required string type at index 0 and an
 * optional targets list at index 1. Decoding loops over field indices until the decoder returns
 * -1, records each field read in a bitmask, and passes that mask to the GroupChange constructor.
 * Encoding always writes type. The descriptor is built once in the static block and shared by all
 * the methods.
 */
package unnamed;

import java.util.List;

/**
 * Serializer for GroupChange.
 */
public final class GroupChangeSerializer implements cs1 {

   /**
    * Singleton instance of the serializer.
    */
   public static final GroupChangeSerializer INSTANCE = new GroupChangeSerializer();
   /**
    * Second name for the same singleton.
    */
   public static final GroupChangeSerializer instance = INSTANCE;
   private static final pz4 descriptor;

   static {
      w94 generated = new w94("dev.ixvedex.app.nostr.groups.GroupChange", INSTANCE, 2);
      // The boolean marks whether a field is optional: type is required and targets may be left
      // out.
      generated.l("type", false);
      generated.l("targets", true);
      descriptor = generated;
   }

   @Override
   public final Object a(aw0 decoder) {
      pz4 descriptor = GroupChangeSerializer.descriptor;
      tm0 composite = decoder.c(descriptor);
      ni2[] children = GroupChange.childSerializers;
      // reading stays 1 until the end marker arrives. seen gathers 1 for type and 2 for targets,
      // so reading both gives 3.
      int reading = 1;
      int seen = 0;
      String type = null;
      List targets = null;
      while (reading != 0) {
         int index = composite.k(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index == 1) {
                  // The previous targets value is passed in, so a repeated field is decoded with
                  // the earlier value available.
                  targets = (List) composite.x(descriptor, 1, (ee2) children[1].getValue(), targets);
                  seen |= 2;
                  continue;
               }

               // Any index other than -1, 0 or 1 is treated as an unknown field; the return is
               // reached only if the helper returns.
               Errors.unknownField(index);
               return null;
            }

            type = composite.r(descriptor, 0);
            seen |= 1;
            continue;
         }

         reading = 0;
      }

      // The composite is closed before construction, so the decoder is finished even when the
      // constructor then rejects a missing type.
      composite.a(descriptor);
      return new GroupChange(seen, type, targets);
   }

   @Override
   public final ee2[] b() {
      ni2[] children = GroupChange.childSerializers;
      // Child serializers in field order: the string serializer for type, then the lazily resolved
      // list serializer for targets.
      return new ee2[]{JsonDefaults.STRING, (ee2) children[1].getValue()};
   }

   @Override
   public final void c(td1 encoder, Object value) {
      GroupChange change = (GroupChange) value;
      change.getClass();
      pz4 descriptor = GroupChangeSerializer.descriptor;
      um0 composite = encoder.c(descriptor);
      ni2[] children = GroupChange.childSerializers;
      String type = change.type;
      List targets = change.targets;
      composite.p(descriptor, 0, type);
      // targets is written only when it differs from the empty default or defaults are encoded
      if (composite.f(descriptor) || !ComposeUiHelpers2.objectsEqual(targets, EmptyLists.INSTANCE)) {
         composite.t(descriptor, 1, (ee2) children[1].getValue(), targets);
      }

      composite.a(descriptor);
   }

   @Override
   public final pz4 d() {
      return descriptor;
   }
}
