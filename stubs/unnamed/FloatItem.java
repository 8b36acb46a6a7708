// Stand-in: Compose's KeyframesSpec entity (a value with its easing) under the name FloatItem (bundled library code).
package unnamed;

public class FloatItem {
    public final Float value;
    public Object easing;

    public FloatItem(Float value, Object easing) {
        this.value = value;
        this.easing = easing;
    }
}
