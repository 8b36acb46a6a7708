/*
 * Holds the locals of DownloadTask.process across its suspension points, so the method can resume
 * where it stopped. invokeSuspend stores the resumed value, marks label, and calls process again
 * with this same object.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;

// Suspension state for DownloadTask.process.
public final class ContinuationState extends ContinuationImpl3 {
    public List items;
    public List collected;
    public Iterator iterator;
    public String current;
    public Object result;
    public int label;
    public final DownloadTask owner;

    public ContinuationState(DownloadTask download, Continuation continuation) {
        super(continuation);
        owner = download;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set; the lower bits of label, which record the resume point, stay
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return owner.process(null, this);
    }
}
