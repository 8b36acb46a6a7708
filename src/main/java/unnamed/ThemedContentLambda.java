/*
 * Composable content lambda that draws a ThemedScaffold. It wraps the inner content and color
 * scheme into a composable lambda, looks up a theme color and passes its stored content slots,
 * shape and sizes through.
 */
package unnamed;

public final class ThemedContentLambda extends FunctionBase implements SuspendFunction {
    public final SuspendFunction contentBefore;
    public final SuspendFunction contentAfter;
    public final SurfaceShape style;
    public final long sizeA;
    public final long sizeB;
    public final long sizeC;
    public final long sizeD;
    public final SuspendFunction contentInner;
    public final Config3 colorScheme;

    public ThemedContentLambda(SuspendFunction contentBefore, SuspendFunction contentAfter, SurfaceShape style, long sizeA, long sizeB, long sizeC, long sizeD, SuspendFunction contentInner, Config3 colorScheme) {
        super(2);
        this.contentBefore = contentBefore;
        this.contentAfter = contentAfter;
        this.style = style;
        this.sizeA = sizeA;
        this.sizeB = sizeB;
        this.sizeC = sizeC;
        this.sizeD = sizeD;
        this.contentInner = contentInner;
        this.colorScheme = colorScheme;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UiComposer composer = (UiComposer) p1;
        // Skips the whole body when the low two bits of the change flags equal 2 and the composer
        // reports it can skip.
        if ((((Number) p2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Config3 colorScheme = this.colorScheme;
            SuspendFunction contentInner = this.contentInner;
            Config3 inner = ComposeLambdas.composableLambda(1163543932, new InnerContentLambda(contentInner, colorScheme, 1), composer);
            long color = DimensKey.colorFor(26, composer);
            long sizeD = this.sizeD;
            // Argument order matters: sizeA goes before the looked-up color, and sizeB, sizeC and
            // sizeD follow it.
            ThemedScaffold.render(inner, null, contentBefore, contentAfter, style, sizeA, color, sizeB, sizeC, sizeD, composer, 6);
        }
        return UnitResult.INSTANCE;
    }
}
