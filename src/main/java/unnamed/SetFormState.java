package unnamed;

/** The state of the add-a-set form (AddSetConfig). */
public interface SetFormState {
}
