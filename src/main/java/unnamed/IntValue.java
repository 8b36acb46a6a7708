package unnamed;

/** RecordMapper kind 26's value: a boxed index (shape only: no caller makes that kind). */
public class IntValue {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }
}
