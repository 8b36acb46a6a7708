package unnamed;

/** Unlocked: no unlock prompt is due. */
public final class Active implements RequestState {
    public static final Active INSTANCE = new Active();

    private Active() {
    }

    @Override
    public String toString() {
        return "Active";
    }
}
