package unnamed;

/** Writes a file's content into the buffer (GroupStateStore.writeEncrypted). */
public interface BufferCallback {
    void invoke(Buffer buffer);
}
