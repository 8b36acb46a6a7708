package unnamed;

/** An option picker's result when an option was chosen: its value. */
public class SelectedOption implements OptionResult {
    public final Object value;

    public SelectedOption(Object value) {
        this.value = value;
    }
}
