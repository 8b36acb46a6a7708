package unnamed;

/** RecordMapper kind 24's value: four corners, each null when absent (shape only: no caller makes that kind). */
public class RoundedCorners {
    public final CornerSize top;
    public final CornerSize right;
    public final CornerSize bottom;
    public final CornerSize left;

    public RoundedCorners(CornerSize top, CornerSize right, CornerSize bottom, CornerSize left) {
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.left = left;
    }
}
