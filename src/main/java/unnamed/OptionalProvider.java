package unnamed;

public abstract class OptionalProvider {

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
