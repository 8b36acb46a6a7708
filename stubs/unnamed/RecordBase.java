// Stand-in: the bundled Nostr library's Event class (BaseRumorEvent) under the name its kind classes KeyedRecord and TaggedRecord give their base, RecordBase (bundled library code).
package unnamed;

/** An event of a kind the library knows: the seven NIP-01 fields go to BaseRumorEvent; the last int (flags) is not read. */
public abstract class RecordBase extends BaseRumorEvent {
    public RecordBase(String id, String pubKey, long createdAt, int kind, String[][] tags, String content, String sig, int flags) {
        super(kind, createdAt, id, pubKey, content, sig, tags);
    }
}
