package unnamed;

import kotlin.coroutines.Continuation;

/** The store of a managed profile; its suspend load is re-entered by LoadProfileContinuation. */
public class ManagedProfileStore {
    /** load(key, completion): body not in the tree. */
    public Object load(Object key, Continuation completion) throws LoadException {
        throw new UnsupportedOperationException("ManagedProfileStore.load: body not in the tree");
    }
}
