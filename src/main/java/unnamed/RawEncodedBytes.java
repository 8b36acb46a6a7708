package unnamed;

/** The plain form of EncodedBytes (its bytes); its encode/toBytes bodies are not in the tree. */
public abstract class RawEncodedBytes extends EncodedBytes {
    public byte[] bytes;
}
