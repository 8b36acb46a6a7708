package unnamed;

/** An MLS extension as the group builder makes it (see Extension). */
public class MlsExtension extends Extension {
    public MlsExtension(int type, byte[] data) {
        super(type, data);
    }
}
