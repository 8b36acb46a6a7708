package unnamed;

/** RecordMapper kind 27's value: two floats (shape only: no caller makes that kind). */
public class FloatPair {
    public final float x;
    public final float y;

    public FloatPair(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
