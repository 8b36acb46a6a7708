package unnamed;

import java.util.List;

/**
 * Both fields are mutable and stay null until assigned.
 */
public final class PendingRequest {

    public String tag;

    public ErrorCode state;

    /** As the relay pool's list entry (RelayPool.setRelayList): the relays, their mode and the inbox pubkey. */
    public List<String> relays;
    public List<String> urls;
    public RelayMode mode;
    public String pubkey;
    public String author;

    public PendingRequest() {
    }

    /** As RequestRegistry's entry: what cancels or resumes the waiting request. */
    public PendingCanceller canceller;

    /** As SignerRepository's request to the signer app: its id and the intent to start. */
    public String id;
    public android.content.Intent intent;

    /** As the fragment manager's launched-for-result entry: the fragment's id and its request code. */
    public String who;
    public int requestCode;

    /** As the remote signer's pending request: its id, and the signed event it completes with. */
    public final kotlinx.coroutines.CompletableDeferred<Object> response = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);

    public String getRequestId() {
        return id;
    }

    public boolean complete(Object value) {
        return response.complete(value);
    }

    public PendingRequest(String id, android.content.Intent intent) {
        this.id = id;
        this.intent = intent;
    }

    public PendingRequest(List<String> relays, RelayMode mode, String pubkey) {
        this.relays = relays;
        this.urls = relays;
        this.mode = mode;
        this.pubkey = pubkey;
        this.author = pubkey;
    }
}
