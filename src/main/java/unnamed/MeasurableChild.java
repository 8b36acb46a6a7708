package unnamed;

public interface MeasurableChild {
    Object getParentData();

    /**
     * constraints are a packed long of min and max width and height, as built by
     * PackedIntUtils.pack.
     */
    PlaceableChild measureTo(long constraints);

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);

    /** measure(constraints) under the spelling IconSizeNode calls: the placeable, a MeasuredItem. */
    default MeasuredItem getParentData(long constraints) {
        return (MeasuredItem) measureTo(constraints);
    }
}
