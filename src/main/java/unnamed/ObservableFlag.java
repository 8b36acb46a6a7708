package unnamed;

public final class ObservableFlag {
    /**
     * Both flow and value start null; value is a boxed Boolean, so null is allowed.
     */
    public final MutableState2 flow = kf3.a0(null);
    /** The same state under the name its clearer (ValueClearer) uses. */
    public final MutableState2 state = flow;
    public Boolean value;

    public ObservableFlag() {
    }
}
