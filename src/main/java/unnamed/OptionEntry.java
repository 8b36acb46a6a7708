package unnamed;

/** An entry of an option list; choosing it hands its value to the handler. */
public class OptionEntry {
    public final Object value;

    public OptionEntry(Object value) {
        this.value = value;
    }
}
