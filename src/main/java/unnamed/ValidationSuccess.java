package unnamed;

/** A URL setting the validator accepted, in its normal form (value). */
public class ValidationSuccess extends ValidatedUrl {
    public final String value;

    public ValidationSuccess(String value) {
        super(value);
        this.value = value;
    }
}
