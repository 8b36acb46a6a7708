package unnamed;

/** A style choice that ByteHexFunction kind 7 tests: every one but PlainStyle counts as styled. */
public interface StyleHolder {
}
