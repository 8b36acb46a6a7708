// Stand-in: a dialog's properties under the renamed name ua1 (bundled library code): c disables its close button (ComposeContentLambda 10).
package unnamed;

public final class ua1 {
    public final boolean c;

    public ua1(boolean c) {
        this.c = c;
    }
}
