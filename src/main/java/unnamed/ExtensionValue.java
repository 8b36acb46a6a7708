package unnamed;

/** An AppDataUpdate's update operation: the component's new data. */
public final class ExtensionValue implements ValueResult {
    public final byte[] data;

    public ExtensionValue(byte[] data) {
        this.data = data;
    }
}
