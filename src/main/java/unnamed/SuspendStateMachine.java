/*
 * Resumption object for MintWalletService.mintPaidQuote. u saves the result in input, flags
 * stateBits, and calls mintPaidQuote again with 0L, null arguments and this object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// ── Suspend state machine continuations ──────────────────────────────────

public final class SuspendStateMachine extends jq0 {
    /**
     * Fields keep state across resumptions of owner.mintPaidQuote.
     */
    public final MintWalletService owner;
    public Object input;
    public int stateBits;
    public String name;
    public long offset;
    public PageResult channel;
    public ArrayList completedItems;
    public List children;
    public ArrayList pendingItems;
    public String label;
    public String key;
    public Object session;
    public Object response;
    public uq1 request;

    public SuspendStateMachine(MintWalletService owner, jq0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object result) {
        this.input = result;
        // OR with Integer.MIN_VALUE sets only bit 31, so stateBits 3 becomes 0x80000003 and the
        // low bits are kept.
        this.stateBits |= Integer.MIN_VALUE;
        return owner.mintPaidQuote(0L, null, null, this);
    }
}
