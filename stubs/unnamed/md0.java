// Stand-in: the minified build's merged class md0 (bundled library code): Compose's OnBackInstance and Navigation's NavArgument.Builder state.
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * OnBackInstance(scope, isPredictiveBack, onBack, callback): b = isPredictiveBack, c = the channel of back
 * events (a py) that onBack collects in MediaFetcher's kind 1 (launched at once), c() = cancel.
 * NavArgument.Builder: b = nullable, c = the type, d = the default value.
 */
public final class md0 {
    public boolean b;
    public Object c;
    public Object d;
    public Job e;

    public md0() {
    }

    public md0(wr0 scope, boolean predictive, uq1 onBack, vz3 callback) {
        this.b = predictive;
        this.c = new py(ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null));
        this.e = CoroutineBuilders.launch$default(scope, null, null, new MediaFetcher(callback, onBack, this, null, 1), 3);
    }

    /** Cancels the back events and the handler's job. */
    public final void c() {
        ((py) this.c).cancel(new CancellationException("onBack cancelled"));
        Job job = this.e;
        if (job != null) {
            job.cancel(null);
        }
    }
}
