package unnamed;

/**
 * A merged name. An outcome an event offers, with its id and label (ActionDispatcher, AppUtils2);
 * a verification outcome, successful or with a message (FunctionDispatcher); and the base of the
 * Failed/Error results (Failed2, ErrorMessage2).
 */
public class Outcome {
    public String id;
    public String label;
    public boolean success;
    public String message;

    public Outcome() {
    }

    public Outcome(String id, String label) {
        this.id = id;
        this.label = label;
    }
}
