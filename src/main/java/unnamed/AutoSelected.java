package unnamed;

/** The automatic output choice under the name the output menu compares with (CallScreenContent 0): AudioSelectionDefault. */
public final class AutoSelected {
    public static final AudioSelectionDefault INSTANCE = AudioSelectionDefault.INSTANCE;

    private AutoSelected() {
    }
}
