/*
 * Suspension frame for ManagedProfileStore.load. Its fields hold values kept across suspension,
 * and invokeSuspend stores the resumed result and calls load again with this frame so that the
 * call continues from it.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;

public final class LoadProfileContinuation extends ContinuationImpl3 {
    public String description;
    public ArrayList entries;
    public ProfileEntry model;
    public ProfileEntry next;
    public ProfileEntry previous;
    public long timestamp;
    public String name;
    public Object result;
    public int state;
    public final ManagedProfileStore store;
    public String title;
    public int retries;

    public LoadProfileContinuation(ManagedProfileStore profileStore, Continuation completion) {
        super(completion);
        this.store = profileStore;
    }
    @Override
    public final Object invokeSuspend(Object obj) throws LoadException {
        this.result = obj;
        // sign bit marks the call as resumed
        this.state |= Integer.MIN_VALUE;
        return this.store.load(null, this);
    }
}
