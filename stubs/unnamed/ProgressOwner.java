// Stand-in: Compose's RangeSliderState under the readable name ProgressOwner (bundled library code): the range's start and end
// values as ProgressFraction reads them.
package unnamed;

public class ProgressOwner {
    public final Values state = new Values();

    public static final class Values {
        public final Value startValue = new Value();
        public final Value endValue = new Value();
    }

    /** A float state. */
    public static final class Value {
        private volatile float value;

        public float get() {
            return value;
        }

        public void set(float value) {
            this.value = value;
        }
    }
}
