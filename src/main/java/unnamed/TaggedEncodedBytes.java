package unnamed;

/** The tagged form of EncodedBytes (id, data, counter, as EncodedBytes.toHex prints them); its encode/toBytes bodies are not in the tree. */
public abstract class TaggedEncodedBytes extends EncodedBytes {
    public int id;
    public byte[] data;
    public long counter;
}
