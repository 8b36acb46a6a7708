package unnamed;

/** A row of an editable server list: the URL (value), its health and status label (null for Blossom servers). */
public final class Id {
    public final String value;
    public final RelayHealth health;
    public final String label;

    public Id(String value, RelayHealth health, String label) {
        this.value = value;
        this.health = health;
        this.label = label;
    }
}
