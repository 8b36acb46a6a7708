/*
 * An IllegalArgumentException for an unpaired surrogate, whose message carries the index and the
 * text length.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super(HashUtils.joinNumbers(index, length, "Unpaired surrogate at index ", " of "));
    }
}
