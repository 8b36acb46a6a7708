// Stand-in: the default instance Defaults.DEFAULT_CONFIG holds, under the renamed name bx0 (bundled library code); a DefaultConfig, whose readers use no member of it.
package unnamed;

public final class bx0 extends DefaultConfig {
    public static final bx0 h = new bx0();

    private bx0() {
    }
}
