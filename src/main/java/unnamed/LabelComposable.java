/*
 * Composable lambda body that renders the config's value, with the config key wrapped in colons
 * through FormatUtils.surround as its label; both kind branches run the same code. The String
 * argument is only null-checked, and the int argument is a change mask given to shouldExecute.
 * When that check declines, the group is skipped so nothing is re-rendered.
 */
package unnamed;

public final class LabelComposable implements ContentLambda4Base {
    public final int kind;
    public final LabelConfig config;

    public LabelComposable(LabelConfig config, int i) {
        this.kind = i;
        this.config = config;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                String it = (String) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int iIntValue = ((Number) obj3).intValue();
                it.getClass();
                // (mask & 17) != 16 is false only when bit 4 is set and bit 0 is clear, so mask 16
                // gives false while 0 or 17 gives true.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
                    TypefaceProvider.renderLabeledValue(this.config.value, FormatUtils.surround(":", this.config.key, ":"), androidx.compose.foundation.layout.c.c, composer, 384, 4088);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                String it2 = (String) obj;
                ComposeContext composer2 = (ComposeContext) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                it2.getClass();
                if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    TypefaceProvider.renderLabeledValue(this.config.value, FormatUtils.surround(":", this.config.key, ":"), androidx.compose.foundation.layout.c.c, composer2, 384, 4088);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
