package unnamed;

/** A click that flips a flag (CallScreenContent 2: the diagnostics header expands and collapses the panel). */
public final class FlagToggleAction implements ActionCallback {
    public final MutableValue flag;
    public final int kind;

    public FlagToggleAction(MutableValue flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        flag.setValue(!Boolean.TRUE.equals(flag.getValue()));
        return UnitValue.INSTANCE;
    }
}
