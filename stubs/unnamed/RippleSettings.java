// Stand-in: the ripple's settings holder under the readable name RippleSettings (bundled library code).
package unnamed;

public final class RippleSettings {
    public static final SettingValue DEFAULT = new SettingValue();

    private RippleSettings() {
    }
}
