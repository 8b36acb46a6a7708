/*
 * Pairs an insertion-ordered map of entries with an in-flight set. The set is built either from
 * EmptyFlowValue.INSTANCE or from a supplied update canceller.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class RequestStore {
   public final LinkedHashMap entries;
   public final InFlightSet repository;

   public RequestStore() {
      this.entries = new LinkedHashMap();
      this.repository = new InFlightSet(EmptyFlowValue.INSTANCE);
   }

   public RequestStore(UpdateCanceller backgroundUpdateCanceller) {
      this.entries = new LinkedHashMap();
      this.repository = new InFlightSet(backgroundUpdateCanceller);
   }
}
