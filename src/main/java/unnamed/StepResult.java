package unnamed;

/** The biometric tracker's state before any prompt: nothing pending, nothing failed. */
public final class StepResult implements RequestState {
    public static final StepResult INSTANCE = new StepResult();

    private StepResult() {
    }

    @Override
    public String toString() {
        return "StepResult";
    }
}
