/*
 * A no-argument callback with two behaviours, chosen by kind. Kind 0 cancels the view model's
 * current job, clears the stored job and pending state, and sets the flag to false. Any other kind
 * reads the query text from the state holder, normalizes and trims it, starts a search coroutine
 * in the view model's scope, and then clears the text.
 */
package unnamed;

import java.text.Normalizer;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

public final class SearchFieldTask implements Function0 {
    public final int kind;
    public final WalletViewModel state;
    public final MutableState flag;

    public SearchFieldTask(WalletViewModel state, MutableState flag, int kind) {
        this.kind = kind;
        this.state = state;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState flag = this.flag;
        WalletViewModel state = this.state;
        switch (kind) {
            case 0:
                Job job = state.scope;
                if (job != null) {
                    job.cancel((CancellationException) null);
                }

                // The stored job reference is cleared after cancelling, so later checks find no
                // job.
                state.scope = null;
                state.pendingState.setValue(null);
                flag.setValue(Boolean.FALSE);
                break;
            default:
                String query = (String) flag.getValue();
                // NFKC turns compatibility forms, such as full-width letters, into their plain
                // forms, so text that looks the same is searched the same way.
                query = Normalizer.normalize(query, Normalizer.Form.NFKC);
                query = StringHelpers.trim(query).toString();
                // The search runs in the view model's scope, and the field is cleared right after
                // launch without waiting for results.
                CryptoCborUtils.launchAsyncDefault(IconCache.viewModelScope(state), null, null, new SearchCoroutine(state, query, null, 0), 3);
                flag.setValue("");
        }
        return unit;
    }
}
