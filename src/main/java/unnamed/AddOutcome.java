package unnamed;

/** The outcome of the add-member input (AppNavigationBuilder branch 1) other than an AddCommand: one object per kind. */
public class AddOutcome {
    public final String name;

    AddOutcome(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
