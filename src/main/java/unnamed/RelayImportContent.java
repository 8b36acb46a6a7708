package unnamed;

/** RelayListContent's import button content: how many relays the import adds. */
public final class RelayImportContent implements uq1 {
    public final java.util.List relays;

    public RelayImportContent(int kind, java.util.List relays) {
        this.relays = relays;
    }

    @Override
    public Object g(Object composer, Object changed) {
        km5.b("+" + relays.size(), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }
}
