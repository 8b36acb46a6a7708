/*
 * Keeps the state of a suspended ResumeHost.resume call across suspension: the lock, three
 * strings, a list with its iterator, the current event and the last result. invokeSuspend saves
 * the result and hands this object back to resume, which continues from the saved fields.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation2 extends ContinuationImpl3 {
    public SyncLock lock;
    public String firstText;
    public String secondText;
    public String thirdText;
    public List items;
    public Iterator iterator;
    public NostrEvent2 event;
    public Object result;
    public int label;
    public final ResumeHost host;

    public ResumeContinuation2(ResumeHost host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is saved before re-entry so that resume can read it.
        this.result = obj;
        // Sets the sign bit of the state label before re-entering the host.
        this.label |= Integer.MIN_VALUE;
        return this.host.resume(this);
    }
}
