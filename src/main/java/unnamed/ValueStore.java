/*
 * Contract for a store of value lists keyed by string, listing its keys and accepting a list for a
 * given key.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public abstract interface ValueStore {

   public abstract Set keys();

   public abstract void putValues(String key, List values);
}
