// Stand-in: a signing callback lambda under the name SignerCallback (bundled library code): kind picks its body (8: the event bus signer's result hand-off).
package unnamed;

public final class SignerCallback implements ActionHandler2 {
    public final int kind;

    public SignerCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        return result;
    }
}
