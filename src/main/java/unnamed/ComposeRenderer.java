/*
 * Holds every argument of one ComposeLayout.layout call so that the call can run later as a
 * two-argument function. When g runs, it takes the composer from its first argument, recomputes
 * both flag words with Bits.spreadBits, forwards the captured values and the composer to
 * ComposeLayout.layout, and returns hu5.a. The captured fields are final, so each invocation lays
 * out the same content with the same offsets and style.
 */
package unnamed;

public final class ComposeRenderer extends FunctionBase implements uq1 {
    public final ActionCallback content;
    public final Config3 lambdaBody;
    public final Content composer;
    public final uq1 onFirst;
    public final uq1 onSecond;
    public final uq1 onThird;
    public final s55 style;
    public final long offsetOne;
    public final long offsetTwo;
    public final long offsetThree;
    public final long offsetFour;
    public final Ctx layoutHint;
    public final int flagsOne;
    public final int flagsTwo;

    public ComposeRenderer(ActionCallback content, Config3 lambdaBody, Content composer, uq1 onFirst, uq1 onSecond, uq1 onThird, s55 style, long offsetOne, long offsetTwo, long offsetThree, long offsetFour, Ctx layoutHint, int flagsOne, int flagsTwo) {
        // super is given 2, matching the number of parameters g takes.
        super(2);
        this.content = content;
        this.lambdaBody = lambdaBody;
        this.composer = composer;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.style = style;
        this.offsetOne = offsetOne;
        this.offsetTwo = offsetTwo;
        this.offsetThree = offsetThree;
        this.offsetFour = offsetFour;
        this.layoutHint = layoutHint;
        this.flagsOne = flagsOne;
        this.flagsTwo = flagsTwo;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        qr1 currentComposer = (qr1) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set before spreading, so a flagsOne of 6 is passed in as 7; flagsTwo is spread
        // unchanged.
        int i = Bits.spreadBits(this.flagsOne | 1);
        int i2 = Bits.spreadBits(this.flagsTwo);
        ComposeLayout.layout(this.content, this.lambdaBody, this.composer, this.onFirst, this.onSecond, this.onThird, this.style, this.offsetOne, this.offsetTwo, this.offsetThree, this.offsetFour, this.layoutHint, currentComposer, i, i2);
        return hu5.a;
    }
}
