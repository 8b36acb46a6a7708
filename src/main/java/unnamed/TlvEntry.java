package unnamed;

/** An app data dictionary entry under the name the group builder uses. */
public class TlvEntry extends AppDataEntry {
    public TlvEntry(int component, byte[] data) {
        super(component, data);
    }
}
