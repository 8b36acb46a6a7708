package unnamed;

/** An AppDataUpdate's operation (ExtensionProposal.value): ExtensionValue (update with data) or ExtensionMarker.NONE (remove). */
public interface ValueResult {
}
