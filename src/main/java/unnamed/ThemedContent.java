/*
 * A composable lambda that provides the BodyMedium theme style as the local text style. It then
 * composes a ThemedLambda with the content, background, foreground, LabelLarge style and both
 * colors.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ThemedContent extends Lambda implements Function2 {
    public final Function2 content;
    public final Config3 background;
    public final Function2 foreground;
    public final long borderColor;
    public final long contentColor;

    public ThemedContent(Function2 content, Config3 background, Function2 foreground, long borderColor, long contentColor) {
        super(2);
        this.content = content;
        this.background = background;
        this.foreground = foreground;
        this.borderColor = borderColor;
        this.contentColor = contentColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The low two bits of changed equal 2 when the inputs are unchanged. If the composer also
        // allows skipping, the whole body is skipped.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Both theme styles are looked up in this composition. Only the body style is provided
            // as a local; the label style is passed to the nested lambda directly.
            TextRoleStyle bodyStyle = ThemeColorsKt.getThemeColor(TextRole.BodyMedium, composer);
            TextRoleStyle labelStyle = ThemeColorsKt.getThemeColor(TextRole.LabelLarge, composer);
            ProvidedValue provided = TextStyleLocals.LocalTextStyle.provides(bodyStyle);
            long border = this.borderColor;
            long contentTint = this.contentColor;
            FocusTraversal.provideLocal(provided, ComposableLambdaKt.composableLambda(835891690, new ThemedLambda(this.content, this.background, this.foreground, labelStyle, border, contentTint), composer), composer, 56);
        }

        return Unit.INSTANCE;
    }
}
