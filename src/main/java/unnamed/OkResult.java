package unnamed;

/** An accepted URL setting in its normal form (the Blossom server check, EventHandler 14); one ValidationSuccess. */
public class OkResult extends ValidationSuccess {
    public OkResult(String value) {
        super(value);
    }
}
