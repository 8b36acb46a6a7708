/*
 * One-argument function object whose behaviour is picked by variant. Variant 0 configures a
 * semantics receiver and attaches an action that wraps source. Any other variant tests whether a
 * route entry's target equals source.
 */
package unnamed;

public final class ConditionalLambda extends FunctionBase implements ActionHandler2 {
    public final Source source;
    public final int variant;

    public ConditionalLambda(final Source source, int variant) {
        super(1);
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.variant) {
            case 0:
                // The cast throws ClassCastException if variant 0 is handed anything but an
                // Event2.
                Event2 receiver = (Event2) p0;
                SemanticsUtil.configure(receiver);
                SourceAction action = new SourceAction(this.source, 0);
                receiver.set(SemanticsKeys.ACTION, new SemanticsAction(null, action));
                return UnitValue.INSTANCE;
            default:
                return Boolean.valueOf(ComposeUiHelpers2.objectsEqual(((RouteEntry) p0).target, this.source));
        }
    }
}
