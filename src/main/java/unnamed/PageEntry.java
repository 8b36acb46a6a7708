package unnamed;

import java.util.ArrayList;

/**
 * A spend the wallet's proof selection plans (ZipFsUtil.planCompaction): the mint, the proofs chosen to cover the
 * amount, the token events that held them (to be deleted), their other proofs (to be kept in a new token event),
 * the change and the fee.
 */
public final class PageEntry {
    public final String mintUrl;
    public final ArrayList selected;
    public final ArrayList spentEventIds;
    public final ArrayList remaining;
    public final long change;
    public final long fee;

    public PageEntry(String mintUrl, ArrayList selected, ArrayList spentEventIds, ArrayList remaining, long change, long fee) {
        this.mintUrl = mintUrl;
        this.selected = selected;
        this.spentEventIds = spentEventIds;
        this.remaining = remaining;
        this.change = change;
        this.fee = fee;
    }
}
