package unnamed;

/** A toggle row's entry (ComposeBlock 9): a token source, so its ClickAction hands the entry's value to the enable or disable handler; ToggleEntryData holds its flag. */
public interface ToggleEntry extends TokenSource {
}
