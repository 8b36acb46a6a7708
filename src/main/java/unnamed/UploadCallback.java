package unnamed;

import kotlin.jvm.functions.Function1;

/** What a finished upload reports to (ActionLambda2 kind 10: its busy flag and the uploads in flight); its body is not in the tree. */
public final class UploadCallback implements Function1 {
    public final MutableState busy;
    public final MutableState inFlight;
    public final int kind;

    public UploadCallback(MutableState busy, MutableState inFlight, int kind) {
        this.busy = busy;
        this.inFlight = inFlight;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        throw new UnsupportedOperationException("UploadCallback " + kind + ": body not in the tree");
    }
}
