/*
 * Captures every argument of a ComposeUtils.TextField call, so the call can be replayed later with
 * a given Composer. invoke only unboxes the incoming flags value and otherwise ignores it,
 * rebuilding the flag words from the captured changed values.
 */
package unnamed;

import kotlin.Unit;

public final class TextFieldLambda implements SuspendFunction {
    public final Content value;
    public final Clock onValueChange;
    public final Clock interactionSource;
    public final boolean enabled;
    public final long startTime;
    public final long endTime;
    public final Shape shape;
    public final float minWidth;
    public final float minHeight;
    public final long duration;
    public final FontSpec fontWeight;
    public final String label;
    public final Graph colors;
    public final Options content;
    /**
     * changed, changed1 and changed2 are the captured flag words. Only the first two are
     * transformed before being passed on.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    public TextFieldLambda(Content value, Clock onValueChange, Clock interactionSource, boolean enabled, long startTime, long endTime, Shape shape, float minWidth, float minHeight, long duration, FontSpec fontWeight, String label, Graph colors, Options content, int changed, int changed1, int changed2) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.startTime = startTime;
        this.endTime = endTime;
        this.shape = shape;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.duration = duration;
        this.fontWeight = fontWeight;
        this.label = label;
        this.colors = colors;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composer, Object changedInt) {
        Composer composer2 = (Composer) composer;
        ((Integer) changedInt).intValue();
        // Forces the low bit of changed on before spreading it. changed1 is spread as it is, and
        // changed2 is passed through untouched.
        int changedVal = Bits.spreadBits(this.changed | 1);
        int changedVal1 = Bits.spreadBits(this.changed1);
        // Arguments go to TextField in the same order they were captured, followed by the composer
        // and the three flag words.
        ComposeUtils.TextField(value, onValueChange, interactionSource, enabled, startTime, endTime, shape, minWidth, minHeight, duration, fontWeight, label, colors, content, composer2, changedVal, changedVal1, changed2);
        return Unit.INSTANCE;
    }
}
