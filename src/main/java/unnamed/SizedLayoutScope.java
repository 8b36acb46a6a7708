package unnamed;

public interface SizedLayoutScope {
    public abstract Density getConstraints();
    /**
     * Size, constraints and layout direction come from the implementer; this interface adds no
     * rule for them.
     */
    public abstract long getSize();
    public abstract LayoutDirection getLayoutDirection();

    /** getSize under the name OffsetBrushLambda reads. */
    default long getPackedSize() {
        return getSize();
    }
}
