package unnamed;

/** The argument type of ByteHexFunction kind 27, which only casts it. */
public interface MarkerToken {
}
