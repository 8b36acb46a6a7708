package unnamed;

/** A key in one of its encodings (NSecHex: a secret key as hex). No members. */
public interface EncodedKey extends Entity {
}
