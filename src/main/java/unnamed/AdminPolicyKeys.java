/*
 * Turns an admin policy payload into a list of 32-byte keys, and puts a key list into canonical
 * order. parseAdminPolicy takes the byte array obtained from a ByteReader over the payload. It
 * returns null on the trailing-bytes branch or when the length is not a multiple of 32; otherwise
 * it cuts the array into consecutive 32-byte slices wrapped in AdminPolicyV1. dedupe orders keys
 * with compareKeys and keeps one copy of each distinct key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class AdminPolicyKeys {

   // Unsigned lexicographic comparison; a shorter prefix sorts first.
   public static final int compareKeys(AdminPolicyKeys keys, byte[] left, byte[] right) {
      int length = Math.min(left.length, right.length);
      int index = 0;

      int diff;
      while (true) {
         if (index >= length) {
            // Reached only when every shared byte matches. For example, [1,2] against [1,2,3]
            // gives 2 - 3 = -1, and equal keys give 0.
            diff = left.length - right.length;
            break;
         }

         // Masking with 255 compares bytes as 0–255, so 0x80 (128) sorts after 0x7F (127). Signed
         // bytes would give -128 and reverse that order.
         diff = (left[index] & 255) - (right[index] & 255);
         if (diff != 0) {
            break;
         }

         ++index;
      }

      return diff;
   }

   // compareKeys under the name AdminPolicyV1 calls.
   public static int compareKeys2(AdminPolicyKeys keys, byte[] left, byte[] right) {
      return compareKeys(keys, left, right);
   }

   public static AdminPolicyV1 parseAdminPolicy(byte[] payload) {
      ByteReader reader = new ByteReader(payload);
      byte[] bytes = reader.i();
      if (reader.b()) {
         Errors.p("admin policy component has trailing bytes");
         return null;
      } else if (bytes.length % 32 != 0) {
         Errors.f(HashUtils.l(bytes.length, "admin policy payload must be a whole number of 32-byte keys, was ", " bytes"));
         return null;
      } else {
         i92 range = kf3.q0(0, bytes.length / 32);
         ArrayList keys = new ArrayList<>(CollectionSizes.Y(range, 10));
         j92 iterator = range.iterator();

         while (iterator.h) {
            int index = iterator.nextInt();
            keys.add(om.u0(bytes, index * 32, (index + 1) * 32));
         }

         return new AdminPolicyV1(keys);
      }
   }

   // Sorts the keys and drops adjacent duplicates.
   public final AdminPolicyV1 dedupe(ArrayList keys) {
      ArrayList unique = new ArrayList<>();
      KeyComparatorRef comparator = new KeyComparatorRef(2, this, AdminPolicyKeys.class, "compareKeys", "compareKeys([B[B)I", 0, 0, 0);
      List<byte[]> sorted = (List<byte[]>) CollectionsKt2.L0(keys, new ComparatorAdapter(0, comparator));
      Iterator<byte[]> iterator = sorted.iterator();

      while (iterator.hasNext()) {
         byte[] key = iterator.next();
         byte[] last = (byte[]) CollectionsKt2.x0(unique);
         // Arrays.equals compares content, so distinct arrays holding the same bytes count as
         // duplicates. The list is sorted first, so equal keys are next to each other and only the
         // first of each run is kept.
         if (last == null || !Arrays.equals(last, key)) {
            unique.add(key);
         }
      }

      return new AdminPolicyV1(unique);
   }
}
