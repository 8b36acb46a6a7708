/*
 * Captures all the arguments of a text-field composable so it can be called again later with a
 * Composer and an int. variant chooses the target: 0 calls TextFields.textField, and any other
 * value calls TextFields.textFieldPreview, both with the same captured arguments.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;

public final class TextFieldComposableLambda extends LambdaBase implements SuspendFunction {

    public final int variant;

    public final AnnotatedString text;

    public final Content content;

    public final Colors colors;

    public final Callback1 onTextChange;

    public final int overflow;

    public final boolean softWrap;

    public final int maxLines;

    public final int minLines;

    public final Map attributes;

    public final int changedFlags;

    public TextFieldComposableLambda(AnnotatedString text, Content content, Colors colors, Callback1 onTextChange, int overflow, boolean softWrap, int maxLines, int minLines, Map attributes, int changedFlags, int variant) {
        // Arity 2 matches the Composer and int that invoke receives.
        super(2);
        this.variant = variant;
        this.text = text;
        this.content = content;
        this.colors = colors;
        this.onTextChange = onTextChange;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.attributes = attributes;
        this.changedFlags = changedFlags;
    }

    @Override // unnamed.SuspendFunction
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int i = this.changedFlags;
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is forced on before spreading: changedFlags 4 becomes 5, and
                // Bits.spreadBits turns that into the last argument.
                int spreadBits = Bits.spreadBits(i | 1);
                TextFields.textField(this.text, this.content, this.colors, this.onTextChange, this.overflow, this.softWrap, this.maxLines, this.minLines, this.attributes, composer, spreadBits);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int spreadBits2 = Bits.spreadBits(i | 1);
                // This branch differs from case 0 only in calling the preview function.
                TextFields.textFieldPreview(this.text, this.content, this.colors, this.onTextChange, this.overflow, this.softWrap, this.maxLines, this.minLines, this.attributes, composer2, spreadBits2);
                return unit;
        }
    }
}
