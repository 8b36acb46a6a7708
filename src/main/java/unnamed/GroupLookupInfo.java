package unnamed;

import java.util.List;

/**
 * The outcome of a mint check as the wallet's status line reads it (ComposeUiHelpers.buildMintStatus): a the
 * amount received, d the amount swept, e how many mints answered, f the failures.
 */
public final class GroupLookupInfo {
    public final long a;
    public final long d;
    public final int e;
    public final List f;

    public GroupLookupInfo(long received, long swept, int answered, List failures) {
        this.a = received;
        this.d = swept;
        this.e = answered;
        this.f = failures;
    }
}
