/*
 * Merges a source map field into a destination, copying the destination first if it is not
 * mutable, and returns whichever instance now holds the merged entries.
 */
package unnamed;

import java.util.AbstractMap;

public final class MapMerger {
   public static LiteMapField mergeFrom(Object destination, Object source) {
      LiteMapField mine = (LiteMapField) destination;
      AbstractMap theirs = (LiteMapField) source;
      // An empty source returns the original destination untouched, even when it is immutable.
      if (!theirs.isEmpty()) {
         if (!mine.isMutable) {
            // The copy is what gets returned, so callers must use the return value rather than the
            // object they passed in.
            mine = mine.mutableCopy();
         }
         mine.ensureMutable();
         if (!theirs.isEmpty()) {
            mine.putAll(theirs);
         }
      }
      return mine;
   }
}
