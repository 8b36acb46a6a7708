package unnamed;

/** An AppDataUpdate's remove operation. */
public enum ExtensionMarker implements ValueResult {
    NONE
}
