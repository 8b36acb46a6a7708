package unnamed;

/** More keys of the settings store; as in Keys, each key is named by its field. */
public final class PreferenceKeys {
    public static final PreferenceKey PAGES = new PrefKey("PAGES");
    public static final PreferenceKey SELECTED_VALUE = new PrefKey("SELECTED_VALUE");
    public static final PreferenceKey DEPENDENT_VALUE = new PrefKey("DEPENDENT_VALUE");

    private PreferenceKeys() {
    }
}
