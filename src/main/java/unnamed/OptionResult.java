package unnamed;

/** The result of an option picker (SelectedOption when one was chosen). */
public interface OptionResult {
}
