// Stand-in: the URL validators' sealed result under the name AppSettings gives it (RegisterResult, with Valid); one with ValidationResult, ValidationSuccess and ValidationError.
package unnamed;

public abstract class RegisterResult {

    RegisterResult() {
    }

    /** An accepted URL in its normal form; ValidationSuccess is one. */
    public static class Valid extends ValidationResult {
        public final String url;

        public Valid(String url) {
            super(true, null);
            this.url = url;
        }
    }
}
