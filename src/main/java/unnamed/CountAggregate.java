/*
 * Labeled entry for a COUNT aggregate over a named column from a given source. label returns COUNT
 * whatever the column is.
 */
package unnamed;

public final class CountAggregate implements Labeled {

   public final String column;
   public final AggregateSource source;

   public CountAggregate(String column, AggregateSource source) {
      // A null column throws NullPointerException; source is not checked.
      column.getClass();
      this.column = column;
      this.source = source;
   }

   @Override
   public final String label() {
      return "COUNT";
   }
}
