// Stand-in: Compose's restart lambda of Material3's AlertDialog (CryptoCborUtils.CallControls) under the readable name ReapplyLambda
// (bundled library code): recomposition reruns it with the same arguments and the force bit set.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ReapplyLambda implements Function2<Object, Object, Object> {
    private final ActionCallback onDismiss;
    private final Config3 confirm;
    private final Modifier modifier;
    private final SuspendFunction2 dismiss;
    private final SuspendFunction2 title;
    private final SuspendFunction2 text;
    private final Shape shape;
    private final long containerColor;
    private final long iconColor;
    private final long titleColor;
    private final long textColor;
    private final Ctx properties;
    private final int changed;

    public ReapplyLambda(ActionCallback onDismiss, Config3 confirm, Modifier modifier, SuspendFunction2 dismiss, SuspendFunction2 title,
                         SuspendFunction2 text, Shape shape, long containerColor, long iconColor, long titleColor, long textColor,
                         Ctx properties, int changed) {
        this.onDismiss = onDismiss;
        this.confirm = confirm;
        this.modifier = modifier;
        this.dismiss = dismiss;
        this.title = title;
        this.text = text;
        this.shape = shape;
        this.containerColor = containerColor;
        this.iconColor = iconColor;
        this.titleColor = titleColor;
        this.textColor = textColor;
        this.properties = properties;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        CryptoCborUtils.CallControls(onDismiss, confirm, modifier, dismiss, title, text, shape, containerColor, iconColor, titleColor,
                textColor, properties, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
