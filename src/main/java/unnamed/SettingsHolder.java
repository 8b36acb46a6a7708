/*
 * Holds one shared Config3, built once at class load from Options.CONTENT and false.
 */
package unnamed;

public abstract class SettingsHolder {
    public static final Config3 DEFAULT_CONFIG;

    static {
        Options content = Options.CONTENT;
        DEFAULT_CONFIG = new Config3(-505750804, content, false);
    }
}
