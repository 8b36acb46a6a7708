/*
 * Keeps TokenFetcher.fetch's saved objects, its float local, the resumed result and the state
 * label between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TokenFetchContinuation extends jq0 {
    public uq1 L$0;
    public jf5 L$1;
    public mk4 L$2;
    public oz1 L$3;
    public da4 L$4;
    public float F$0;
    public Object result;
    public int state;

    public TokenFetchContinuation(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object u(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        // Sets the resume flag, then calls fetch again with placeholder arguments and this
        // continuation.
        return TokenFetcher.fetch(null, 0L, null, this);
    }
}
