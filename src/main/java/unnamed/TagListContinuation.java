/*
 * Keeps the result and label for Hashing.resolveTagList while it is suspended, and re-enters that
 * method with itself when it resumes.
 */
package unnamed;

public final class TagListContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final Hashing owner;

    public TagListContinuation(Hashing hashing, Continuation2 continuation) {
        super(continuation);
        this.owner = hashing;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveTagList(null, null, null, this);
    }
}
