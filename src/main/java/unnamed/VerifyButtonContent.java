package unnamed;

/** The contact card verify button's label (status, verified, busy), which nothing in the tree builds: body not in the tree. */
public final class VerifyButtonContent implements vq1 {
    public VerifyButtonContent(VerificationStatus status, boolean verified, DragStateHolder busyState) {
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("VerifyButtonContent: body not in the tree");
    }
}
