package unnamed;

/** Whom a chat header's tap opens: a peer (DmPubkey), nothing for a group (DmNone), or nothing valid (DmInvalid). */
public interface DmTarget extends ChoiceResult {
}
