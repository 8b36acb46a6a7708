package unnamed;

import java.util.List;

/** A message's NIP-19 references as the reference list shows them (UiUtils.MessageReferences). */
public final class ParsedContent {
    /** The references to show as cards (npub/nprofile, note/nevent, naddr). */
    public final List<EntityReference> references;
    /** The nsec references found: any of them shows the leaked-key warning. */
    public final List<EntityReference> secretKeys;

    public ParsedContent(List<EntityReference> references, List<EntityReference> secretKeys) {
        this.references = references;
        this.secretKeys = secretKeys;
    }
}
