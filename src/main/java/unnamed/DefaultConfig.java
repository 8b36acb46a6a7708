/*
 * Builds one shared Config3 from Options.DEFAULT when the class loads.
 */
package unnamed;

public abstract class DefaultConfig {
    public static final Config3 defaultConfig;

    static {
        Options content = Options.DEFAULT;
        defaultConfig = new Config3(210148896, content, false);
    }
}
