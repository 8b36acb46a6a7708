package unnamed;

/** A merged class; as the Ed25519 verifier uses it (kind 2) it is a CompletedPoint. */
public class InFlightSet extends CompletedPoint {
    public InFlightSet(int kind) {
        super(kind);
    }

    // The in-flight operations role (ImageRequestHandler.track, the default variant): a set of
    // pending operations.
    private final java.util.LinkedHashSet<Object> operations = new java.util.LinkedHashSet<>();

    public InFlightSet() {
        super(0);
    }

    // The request-store role (RequestStore): what cancels its in-flight requests (EmptyFlowValue by default).
    public Object canceller;

    public InFlightSet(Object canceller) {
        super(0);
        this.canceller = canceller;
    }

    // NWC's make_invoice params (NwcRequestCodec).
    public Object amount;
    public Object description;
    public Object descriptionHash;
    public Object expiry;
    public Object metadata;

    // The relay-slot role (StateMachine case 1, releasing a relay holder's slot): the in-flight count
    // in the low bits and the slot's generation in bits 27..30, changed by compare-and-set.
    public final java.util.concurrent.atomic.AtomicInteger packed = new java.util.concurrent.atomic.AtomicInteger();

    // The profile-request role (ChatSyncManager.requestProfile, InFlightSet(8)): keys whose retried
    // fetch is queued (pending) or done (fetched), both read and written under lock.
    public final Object lock = new Object();
    public final java.util.LinkedHashSet<String> pending = new java.util.LinkedHashSet<>();
    public final java.util.LinkedHashSet<String> fetched = new java.util.LinkedHashSet<>();

    public final boolean isFetched(String key) {
        return fetched.contains(key);
    }

    /** Adds the operation; false when it was there already. */
    public boolean add(PendingOperation operation) {
        synchronized (operations) {
            return operations.add(operation);
        }
    }

    // The HTTP request builder role (ApkDownloader: `InFlightSet(9).apply { url(..); method(..); header(..) }`,
    // then `HttpRequest(builder)`): OkHttp's Request.Builder.
    private okhttp3.Request.Builder requestBuilder;

    public final okhttp3.Request.Builder requestBuilder() {
        if (requestBuilder == null) {
            requestBuilder = new okhttp3.Request.Builder();
        }
        return requestBuilder;
    }

    public final InFlightSet url(String url) {
        requestBuilder().url(url);
        return this;
    }

    public final InFlightSet method(String method, okhttp3.RequestBody body) {
        requestBuilder().method(method, body);
        return this;
    }

    public final InFlightSet header(String name, String value) {
        requestBuilder().header(name, value);
        return this;
    }

    /** The suspend method SuspendContinuation2 re-enters (value, completion): body not in the tree. */
    public Object run(Object value, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("InFlightSet.run: body not in the tree");
    }
}
