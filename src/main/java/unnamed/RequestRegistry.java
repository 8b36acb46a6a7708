/*
 * Keeps pending requests in a vector that starts with capacity 16 and settles them in bulk, either
 * cancelling each one's canceller with a shared exception or resuming each and then clearing the
 * vector.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public final class RequestRegistry {
    public final ElementVector requests;

    public RequestRegistry(int arg) {
        // Argument 1 backs the vector with a PendingSignal array; every other value uses
        // PendingRequest.
        switch (arg) {
            case 1:
                this.requests = new ElementVector(0, new PendingSignal[16]);
                break;
            default:
                this.requests = new ElementVector(0, new PendingRequest[16]);
                break;
        }
    }

    public void cancelAll(CancellationException exception) {
        ElementVector requests = this.requests;
        int size = requests.size;

        // Cancellers are copied out first, so changes the cancellations make to the vector cannot
        // disturb the loop.
        Job[] cancellers = new Job[size];
        for (int i = 0; i < size; i++) {
            cancellers[i] = ((PendingRequest) requests.data[i]).canceller;
        }
        for (Job canceller : cancellers) {
            canceller.cancel(exception);
        }

        // Any request still present afterwards reaches Preconditions.check with this message.
        if (requests.size == 0) return;
        Preconditions.check("uncancelled requests present");
    }

    public void resumeAll() {
        ElementVector requests = this.requests;
        IntSpan range = RangeUtils.rangeOf(0, requests.size);
        int start = range.start;
        int end = range.end;
        if (start <= end) {
            for (int i = start; ; i++) {
                ((PendingRequest) requests.data[i]).canceller.resume(UnitValue.INSTANCE);
                if (i == end) break;
            }
        }
        requests.clear();
    }
}
