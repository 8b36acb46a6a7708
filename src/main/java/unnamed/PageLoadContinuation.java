/*
 * Suspension frame for DownloadTask.loadPage that also holds a name, a page list and a length. On
 * resume it saves the result, sets label's sign bit and re-enters loadPage with null, null, 0 and
 * this frame.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class PageLoadContinuation extends ContinuationImpl3 {
    public int label;
    public final DownloadTask owner;
    public Object result;
    public String name;
    public List pages;
    public long length;

    public PageLoadContinuation(DownloadTask owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadPage(null, null, 0L, this);
    }
}
