/*
 * Immutable query filter with optional ids, authors, kinds, a tag map, since and limit. The
 * bitmask constructor applies defaults, and withTags copies a filter with new tags. equals,
 * hashCode and toString treat the layout as if an until field sat between since and limit. That
 * until is always null.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class NostrFilter {
   public final List<String> authors;
   public final List<String> ids;
   public final Integer limit;
   public final List kinds;
   public final Long since;
   public final Map tags;

   // set bits in defaults mark arguments that take their default value
   public NostrFilter(List ids, List authors, List kinds, Map tags, Long since, Integer limit, int defaults) {
      // Example: defaults 9 (bits 1 and 8) gives null ids and tags EmptyFlowValue.INSTANCE, while
      // the other arguments pass through. Bit 32 is never tested.
      this((defaults & 1) != 0 ? null : ids, (defaults & 2) != 0 ? null : authors, (defaults & 4) != 0 ? null : kinds,
            (defaults & 8) != 0 ? EmptyFlowValue.INSTANCE : tags, (defaults & 16) != 0 ? null : since,
            (defaults & 64) != 0 ? null : limit);
   }

   public NostrFilter(List ids, List authors, List kinds, Map tags, Long since, Integer limit) {
      this.ids = ids;
      this.authors = authors;
      this.kinds = kinds;
      this.tags = tags;
      this.since = since;
      this.limit = limit;
   }

   /** tags as RequestRouter reads them: tag name -> the values one of which an event's tag must carry. */
   public Map<String, List<String>> getTagLists() {
      // Returns the filter's own map object, with its element types unchecked.
      return tags;
   }

   /**
    * Copies every other field from filter, so tags is the only difference, and filter itself is
    * unchanged.
    */
   public static NostrFilter withTags(NostrFilter filter, Map tags) {
      List ids = filter.ids;
      List authors = filter.authors;
      List kinds = filter.kinds;
      Long since = filter.since;
      Integer limit = filter.limit;
      return new NostrFilter(ids, authors, kinds, tags, since, limit);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NostrFilter)) {
         return false;
      } else {
         NostrFilter filter = (NostrFilter)other;
         // Fields are compared in constructor order, and the first mismatch returns false.
         if (!ValueUtils.areEqual(this.ids, filter.ids)) {
            return false;
         } else if (!ValueUtils.areEqual(this.authors, filter.authors)) {
            return false;
         } else if (!ValueUtils.areEqual(this.kinds, filter.kinds)) {
            return false;
         } else if (!ValueUtils.areEqual(this.tags, filter.tags)) {
            return false;
         } else if (!ValueUtils.areEqual(this.since, filter.since)) {
            return false;
         } else {
            return ValueUtils.areEqual(this.limit, filter.limit);
         }
      }
   }

   @Override
   public final int hashCode() {
      List ids = this.ids;
      // A null field hashes as 0, and each step multiplies the running total by 31 before the next
      // field is added.
      int hash = (ids == null ? 0 : ids.hashCode()) * 31;
      List authors = this.authors;
      hash = (hash + (authors == null ? 0 : authors.hashCode())) * 31;
      List kinds = this.kinds;
      hash = (hash + (kinds == null ? 0 : kinds.hashCode())) * 31;
      // Folds tags into the running hash through HashHelper.accumulate with the multiplier 31.
      hash = HashHelper.accumulate(this.tags, hash, 31);
      Long since = this.since;
      // 961 = 31 * 31 also steps over the always-null until slot
      hash = (hash + (since == null ? 0 : since.hashCode())) * 961;
      Integer limit = this.limit;
      return hash + (limit != null ? limit.hashCode() : 0);
   }

   @Override
   public final String toString() {
      List ids = this.ids;
      List authors = this.authors;
      List kinds = this.kinds;
      Map tags = this.tags;
      Long since = this.since;
      // Output ends like ..., since=null, until=null, limit=20), with until printed as null every
      // time.
      StringBuilder builder = new StringBuilder("NostrFilter(ids=");
      builder.append(ids);
      builder.append(", authors=");
      builder.append(authors);
      builder.append(", kinds=");
      builder.append(kinds);
      builder.append(", tags=");
      builder.append(tags);
      builder.append(", since=");
      builder.append(since);
      builder.append(", until=");
      builder.append((Object)null);
      builder.append(", limit=");
      builder.append(this.limit);
      builder.append(")");
      return builder.toString();
   }
}
