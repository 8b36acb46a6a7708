// Stand-in: DataStore's write side (DataStoreImpl.writeData) under the name DataWriter (bundled library code): writes the new data, then updates the cache when asked.
package unnamed;

import kotlin.coroutines.Continuation;

public interface DataWriter {

    /** suspend fun writeData(newData, updateCache): the store's version after the write. */
    Object writeData(Object newData, boolean updateCache, Continuation continuation);
}
