package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class FailedResult extends ExceptionalResult {
    // The updater looks the field up by its name.
    public static final AtomicIntegerFieldUpdater RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(FailedResult.class,
            "_resumed$volatile");
    /**
     * Must stay a volatile int under this exact name, or creating the updater fails when the class
     * loads.
     */
    private volatile int _resumed$volatile;

    public FailedResult(Throwable cause, boolean handled) {
        super(cause, handled);
    }

    /** A failed outcome of a block run under runCatching (WebxdcView's document-start script). */
    public FailedResult(Throwable cause) {
        this(cause, false);
    }
}
