package unnamed;

/** RelayListContent's relay chip under its readable holder: the (label, subtitle, url, enabled, onRemove) entry row HexCodec.KeyEntry draws. */
public final class RelayChips {
    private RelayChips() {
    }

    public static void chip(String label, String subtitle, String url, boolean enabled, ActionCallback onRemove, Composer composer, int changed) {
        HexCodec.KeyEntry(label, subtitle, url, enabled, onRemove, composer, changed);
    }
}
