package unnamed;

/** A serialized error reply (ErrorMessage). No members. */
public interface SerializableError {
}
