/*
 * Layout modifier that stores the latest constraints it is measured with, starting from
 * SizeDefaults.INITIAL, and exposes that state as content through a DataLoader. measure writes the
 * constraints before it measures the child with the same constraints, then lays out at the child's
 * own width and height.
 */
package unnamed;

public final class MeasuredState implements ContentSource, MeasureModifier {
    public final StateHolder state;

    public MeasuredState() {
        long initial = SizeDefaults.INITIAL;
        this.state = CryptoCborUtils.wrapNullable(new SequenceUtils(initial));
    }

    @Override
    public final Object provideContent(SuspendContinuation continuation) {
        return LazyFactory.run(new DataLoader(this.state, 4), continuation);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, IntrinsicMeasureScope measureScope, long constraints) {
        // record the incoming constraints before measuring
        SequenceUtils sequence = new SequenceUtils(constraints);
        StateHolder state = this.state;
        state.getClass();
        state.setValue(null, sequence);

        Placeable placeable = measureScope.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        PlaceableAction block = new PlaceableAction(placeable, 0);
        return scope.layout(width, height, EmptyFlowValue.EMPTY, block);
    }
}
