package unnamed;

/** A component's state as the group rules read it: flags (the requirement bits); StreamComponentState is one (byte 0). */
public abstract class ComponentState {
    public final int flags;

    protected ComponentState(int flags) {
        this.flags = flags;
    }
}
