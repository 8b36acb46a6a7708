package unnamed;

/** An on/off setting as its label shows it (LambdaDispatcher 4: enabled or disabled). */
public final class ToggleFlag {
    public final boolean enabled;

    public ToggleFlag(boolean enabled) {
        this.enabled = enabled;
    }
}
