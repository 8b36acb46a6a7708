/*
 * Holds the state of a suspended CallHub.computeTotal call in public mutable fields plus label.
 * invokeSuspend passes this object back into computeTotal as its continuation, together with the
 * value it was resumed with.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class CallHubSuspendState extends ContinuationImpl3 {
    public PageState request;
    public String key;
    public byte[] data;
    public Iterator iterator;
    public Request2 source;
    public PageResult target;
    public ArrayList items;
    public Object cursor;
    public ArrayList pending;
    public long startTime;
    public long endTime;
    public Object result;
    public int label;
    public final CallHub owner;

    public CallHubSuspendState(CallHub callHub, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.owner = callHub;
    }

    @Override // unnamed.ContinuationImpl3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps label's lower 31 bits. computeTotal then gets null as its
        // first argument and this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.computeTotal(null, this);
    }
}
