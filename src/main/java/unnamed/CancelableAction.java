package unnamed;

/** What CallbackRunnable runs: kind 0 performs, any other kind cancels (the implementors are not in the tree). */
public interface CancelableAction {
    void perform();

    void onCancel();
}
