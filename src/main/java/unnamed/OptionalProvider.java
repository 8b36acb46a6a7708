package unnamed;

public abstract class OptionalProvider {
    /** The stream-supplier role (DispatchTask2 kind 23): kind 0 holds a source in tag, any other kind an InputStream. */
    public int kind;
    public Object tag;


    /**
     * Both getters return null unless a subclass overrides them. The default config is always
     * ConfigPresets.DEFAULT.
     */
    public SourceInfo getSource() {
        return null;
    }

    public Long getDurationMillis() {
        return null;
    }

    public ConfigDefaults getDefaultConfig() {
        ConfigDefaults.defaultValue.getClass();
        return ConfigPresets.DEFAULT;
    }
}
