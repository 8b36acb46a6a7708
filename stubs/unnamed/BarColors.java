// Stand-in: androidx.activity's SystemBarStyle under the name BarColors (bundled library code): the bar colour in light and in dark mode.
package unnamed;

public final class BarColors {
    public final int light;
    public final int dark;

    public BarColors(int light, int dark) {
        this.light = light;
        this.dark = dark;
    }
}
