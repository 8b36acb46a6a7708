// Stand-in: the (primary, secondary) pair DispatchLambda's last case shows with ChatStrings.pairLabel, under the renamed name Label (bundled code); nothing in the tree makes one.
package unnamed;

public final class Label {
    public final Object primary;
    public final Object secondary;

    public Label(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
