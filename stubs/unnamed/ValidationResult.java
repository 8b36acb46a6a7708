// Stand-in: Room's RoomOpenDelegate.ValidationResult under the tree's name (bundled library code); the name also holds a zip entry's name and directory flag (AppBundleReader) and is the base of the URL validators' results (RegisterResult in AppSettings).
package unnamed;

public class ValidationResult extends RegisterResult {
    public final boolean isValid;
    public final String expectedFoundMsg;
    public final String name;
    public final boolean directory;
    /** An invalid result's text as the relay URL field reads it (StateMachine case 28, InvalidUrl): expectedFoundMsg. */
    public final String message;

    protected ValidationResult() {
        this(true, null);
    }

    public ValidationResult(boolean isValid, String expectedFoundMsg) {
        this.isValid = isValid;
        this.expectedFoundMsg = expectedFoundMsg;
        this.message = expectedFoundMsg;
        this.name = null;
        this.directory = false;
    }

    public ValidationResult(String name, boolean directory) {
        this.isValid = true;
        this.expectedFoundMsg = null;
        this.message = null;
        this.name = name;
        this.directory = directory;
    }
}
