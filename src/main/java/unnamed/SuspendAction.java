package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * One suspend block for several launches, chosen by variant (a merged class): 13 downloads a
 * release (UpdateChecker2.startDownload: the checker and the ApkInfo). The owners of the other
 * variants (4, 9, 10, 18) add their constructors and cases.
 */
public final class SuspendAction implements SuspendFunction2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int variant;

    public SuspendAction(Object first, Object second, Continuation completion, int variant) {
        this(first, second, null, completion, variant);
    }

    /** Variant 18 (WalletViewModel.refresh: the model). */
    public SuspendAction(Object first, Continuation completion, int variant) {
        this(first, null, null, completion, variant);
    }

    /** Variant 10 (MultiStepContinuation case 13: a stream's manager, its event channel and options). */
    public SuspendAction(Object first, Object second, Object third, Continuation completion, int variant) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        switch (variant) {
            case 13:
                return UpdateDownloadKt.downloadRelease((UpdateChecker2) first, (ApkInfo) second, (CoroutineScope) scope,
                        (Continuation) continuation);
            case 18:
                return WalletViewModelParts.refreshWallet((WalletViewModel) first, (Continuation) continuation);
            default:
                throw new UnsupportedOperationException("SuspendAction variant " + variant);
        }
    }
}
