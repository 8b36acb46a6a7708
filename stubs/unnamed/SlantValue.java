// Stand-in: Compose's FontStyle under the readable name SlantValue (bundled library code): 0 Normal, 1 Italic.
package unnamed;

public final class SlantValue {
    public final int value;

    public SlantValue(int value) {
        this.value = value;
    }
}
