/*
 * Turns NIP-19 bech32 text into DecodedEntity objects. parseNostrUri matches the input against
 * NIP19_PATTERN, takes the prefix, data and trailing text from the match groups, and passes them
 * to decode. decode rebuilds the full bech32 string and picks a decoder by the lowercased prefix
 * to build the matching entity. An unknown prefix, an undecodable payload or any exception yields
 * null, and exceptions are logged at debug level rather than thrown.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Pattern;

/** Decodes NIP-19 bech32 entities and the nostr: references that carry them. */
public abstract class Nip19Parser {
    /**
     * In java.util.regex terms, flags 66 are CASE_INSENSITIVE (2) plus UNICODE_CASE (64). Groups 3
     * and 4 capture the fixed-length prefixes, which need exactly 58 data characters. Groups 5 and
     * 6 capture the variable-length prefixes, and group 7 is any non-space text that follows.
     */
    public static final Pattern2 NIP19_PATTERN = new Pattern2("(nostr:)?@?((nsec1|npub1|note1)([qpzry9x8gf2tvdw0s3jn54khce6mua7l]{58})|(nevent1|naddr1|nprofile1|nrelay1|nembed1|ncryptsec1)([qpzry9x8gf2tvdw0s3jn54khce6mua7l]+))([\\S]*)", 66);

    static {
        Pattern.compile("(nostr:)?@?((nsec1|npub1|note1)([qpzry9x8gf2tvdw0s3jn54khce6mua7l]{58})|(nevent1|naddr1|nprofile1|nrelay1|nembed1)([qpzry9x8gf2tvdw0s3jn54khce6mua7l]+))([\\S]*)", 66);
        Pattern.compile("(nostr:)?@?(nevent1|naddr1|note1|nrelay1|nembed1)([qpzry9x8gf2tvdw0s3jn54khce6mua7l]+)([\\S]*)", 66);
    }

    public static DecodedEntity decode(String prefixPart, String dataPart, String urlPart) {
        // The full string passed to the decoder keeps the original case, and its length is the
        // length passed alongside it.
        String full = prefixPart + dataPart;
        // The prefix is lowercased because the pattern matches case-insensitively, so "NPUB1..."
        // still reaches the npub case.
        String lowercasePrefix = prefixPart.toLowerCase(Locale.ROOT);

        Entity entity;
        try {
            // Determine the entity type from the bech32 prefix
            switch (lowercasePrefix) {
                case "note1": {
                    byte[] raw = Bech32Decoder.decodeBytes(full.length(), full, "note");
                    // An empty or undecodable payload gives null instead of an entity.
                    entity = (raw == null || raw.length == 0) ? null : new NoteEntity(HexUtils.encode(raw));
                    break;
                }

                case "nsec1": {
                    byte[] raw = Bech32Decoder.decodeBytes(full.length(), full, "nsec");
                    entity = (raw == null || raw.length == 0) ? null : new NSecHex(HexUtils.encode(raw));
                    break;
                }

                case "npub1": {
                    byte[] raw = Bech32Decoder.decodeBytes(full.length(), full, "npub");
                    // Only npub requires exactly 32 bytes. note and nsec accept any non-empty
                    // payload.
                    entity = (raw == null || raw.length != 32) ? null : new NpubEntity(HexUtils.encode(raw));
                    break;
                }

                case "nprofile1": {
                    byte[] raw = Bech32Decoder.decodeBytes(full.length(), full, "nprofile");
                    // The TLV payload is parsed by the helper, and a null helper result also means
                    // there is no entity.
                    entity = raw == null ? null : AppUtils2.parseEventMessage(raw);
                    break;
                }

                case "nevent1": {
                    byte[] raw = Bech32Decoder.decodeBytes(full.length(), full, "nevent");
                    entity = raw == null ? null : TableInfoReader.parseEventBytes(raw);
                    break;
                }

                case "nrelay1": {
                    byte[] raw = Bech32Decoder.decodeBytes(full.length(), full, "nrelay");
                    if (raw == null || raw.length == 0) {
                        entity = null;
                        break;
                    }
                    // Walk the TLV entries and collect the values of the SPECIAL entries
                    ArrayList<String> relays = null;
                    int cursor = 0;
                    byte[] bytes = raw;
                    // Each TLV entry needs two header bytes, so a single trailing byte ends the
                    // loop.
                    while (cursor + 2 <= bytes.length) {
                        // Read the type and length bytes, then bounds-check before using the value
                        byte valueType = bytes[cursor];
                        // The mask maps the length byte to 0..255, so 0xC8 reads as 200, not -56.
                        int valueLength = bytes[cursor + 1] & 0xFF;
                        int valueStart = cursor + 2;
                        int valueEnd = valueStart + valueLength;
                        // A truncated entry stops parsing but keeps the relays already collected.
                        // For example, with a 10-byte payload and an entry at cursor 6 declaring
                        // length 5, valueEnd is 13, which is over 10, so the loop exits.
                        if (valueEnd > bytes.length) {
                            break;
                        }

                        if (valueType == TlvType.SPECIAL.value()) {
                            // The list is allocated lazily, so a payload with no SPECIAL entries
                            // leaves relays null and produces no entity.
                            relays = relays == null ? new ArrayList<>(1) : relays;
                            relays.add(StringUtils.readField(valueStart, valueEnd, 4, bytes));
                        }

                        // Entries of other types are skipped by jumping past their value.
                        cursor = valueEnd;
                    }
                    if (relays == null) {
                        entity = null;
                        break;
                    }
                    entity = new RelayListEntity(relays);
                    break;
                }

                case "naddr1": {
                    byte[] raw = Bech32Decoder.decodeBytes(full.length(), full, "naddr");
                    entity = raw == null ? null : AppUtilKt.parseEvent(raw);
                    break;
                }

                case "nembed1": {
                    byte[] raw = Bech32Decoder.decodeBytes(full.length(), full, "nembed");
                    entity = raw == null ? null : CodecUtils.gunzipEvent(raw);
                    break;
                }

                default:
                    entity = null;
                    break;
            }
        } catch (Throwable t) {
            // Logs only when minLevel compares at or below DEBUG.
            if (LogConfig.minLevel.compareTo(LogLevel.DEBUG) <= 0) {
                LogWriter.write(LogLevel.DEBUG, "NIP19 Parser", "Issue trying to Decode NIP19 " + prefixPart + ": " + t.getMessage(), null);
            }
            entity = null;
        }
        // The full bech32 string and the trailing text are kept alongside the decoded entity.
        return entity == null ? null : new DecodedEntity(entity, full, urlPart);
    }

    /**
     * Parse a nostr: reference into a {@link DecodedEntity}, or null if it does not match or cannot be decoded.
     */
    public static DecodedEntity parseNostrUri(String uri) {
        // Null input returns null without logging.
        if (uri == null) {
            return null;
        }
        try {
            RegexMatch match = Pattern2.match(NIP19_PATTERN, uri);
            if (match == null) {
                return null;
            }
            MatchGroups groups = match.groups;

            // One of group 3/5 is the prefix, one of group 4/6 is the data, group 7 is the trailing text
            MatchGroup prefixGroup = groups.group(3);
            // Groups 3 and 5 sit in different branches of the regex alternation, so on a match
            // exactly one of them is set. The same holds for groups 4 and 6.
            if (prefixGroup == null) {
                prefixGroup = groups.group(5);
            }
            String prefix = prefixGroup != null ? prefixGroup.value : null;

            MatchGroup dataGroup = groups.group(4);
            if (dataGroup == null) {
                dataGroup = groups.group(6);
            }
            String data = dataGroup != null ? dataGroup.value : null;

            String suffix = null;
            MatchGroup suffixGroup = groups.group(7);
            if (suffixGroup != null) suffix = suffixGroup.value;
            if (prefix != null) {
                // Empty trailing text becomes null before decoding.
                return decode(prefix, data, (suffix == null || suffix.length() == 0) ? null : suffix);
            }
        } catch (Throwable t) {
            if (LogConfig.minLevel.compareTo(LogLevel.DEBUG) <= 0) {
                LogWriter.write(LogLevel.DEBUG, "NIP19 Parser", "Issue trying to Decode NIP19: " + t.getMessage(), null);
            }
        }
        // Reached when the pattern does not match, when no prefix was captured, or after a caught
        // exception.
        return null;
    }
}
