// Stand-in: Compose's KeyboardActions under the renamed name vf2 (bundled library code): ComposeBlock 8 builds `vf2(null, submit, 47)`, KeyboardActions(onSearch = submit) (47 masks the other five); action is the one the IME key runs.
package unnamed;

public final class vf2 {
    public final Object first;
    public final Object action;
    public final int mask;

    public vf2(Object first, Object action, int mask) {
        this.first = first;
        this.action = action;
        this.mask = mask;
    }
}
