package unnamed;

/** A toggle row's entry with its value and flag (ComposeBlock 9 reads enabled to pick the enable or the disable button; ClickAction hands value on). */
public class ToggleEntryData extends SingleTokenSource implements ToggleEntry {
    public final boolean enabled;

    public ToggleEntryData(Object value, boolean enabled) {
        super(value);
        this.enabled = enabled;
    }
}
