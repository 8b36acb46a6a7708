// Stand-in: Compose's TransitionData (of an enter/exit transition) under the renamed name yq5 (bundled library code); e = hold.
package unnamed;

public final class yq5 {
    public final boolean e;

    public yq5(boolean hold) {
        this.e = hold;
    }
}
