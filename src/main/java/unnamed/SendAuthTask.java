package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The task AuthProtocolHandler launches for a relay's NIP-42 challenge (sink, the sent event's id, relay, chat, chat id,
 * challenge). Nothing in the tree builds an AuthProtocolHandler; the relays' AUTH runs through RelayConnection's parser
 * and CoroutineBlock2: body not in the tree.
 */
public final class SendAuthTask implements Function2 {
    public final DeferredResult sink;
    public final AtomicReference sentId;
    public final RelayConnection relay;
    public final ChatRef ref;
    public final String chatId;
    public final String challenge;

    public SendAuthTask(DeferredResult sink, AtomicReference sentId, RelayConnection relay, ChatRef ref, String chatId,
            String challenge, Continuation completion) {
        this.sink = sink;
        this.sentId = sentId;
        this.relay = relay;
        this.ref = ref;
        this.chatId = chatId;
        this.challenge = challenge;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        throw new UnsupportedOperationException("SendAuthTask: body not in the tree");
    }
}
