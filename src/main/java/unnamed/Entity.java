package unnamed;

/**
 * A decoded NIP-19 entity, as Nip19Parser names the type of what it decodes: the entities of
 * CodecUtils.decodeNip19 (their merged base AppUtilKt), an nprofile's DecodedMessage and an nsec's
 * NSecHex (EncodedKey). No members.
 */
public interface Entity {
}
