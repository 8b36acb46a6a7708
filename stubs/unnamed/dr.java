// Stand-in: Compose's BaselineShift under the renamed name dr (bundled library code).
package unnamed;

public final class dr {
    public final float a;

    public dr(float value) {
        this.a = value;
    }
}
