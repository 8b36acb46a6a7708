/*
 * Builds a ripple node for the given state sink, resolving its color and alpha from the theme. It
 * keeps one node per state sink, factory and host view group. The color comes from the color
 * holder unless that holds the unspecified marker, in which case the theme kind decides; the alpha
 * also follows the theme kind. Both are wrapped in remembered holders that update, so the node can
 * read fresh values without being rebuilt, and a remembered effect then observes the sink for the
 * node. equals and hashCode cover bounded, radius and color, which lets composer.changed(this)
 * treat equal factories as unchanged.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class RippleFactory implements IndicationFactoryBase {
    public final boolean bounded;
    public final float radius;
    public final DragStateHolder color;

    public RippleFactory(boolean bounded, float radius, DragStateHolder color) {
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
    }

    @Override
    public final IndicationInstance create(StateSink stateSink, Composer composer) {
        // Every branch below opens and closes its own replace group; the last endGroup in this
        // method closes this outer one.
        composer.startReplaceGroup(988743187);
        ThemeKind themeKind = (ThemeKind) composer.consume(RippleLocals.LOCAL);
        StateSource colorState = this.color;
        long colorValue;
        // 16L marks a color that was left unspecified.
        if (((ColorValue) colorState.getValue()).value != 16L) {
            composer.startReplaceGroup(-303557454);
            composer.endGroup(false);
            colorValue = ((ColorValue) colorState.getValue()).value;
        } else {
            composer.startReplaceGroup(-303499670);
            // Theme kind 0 takes the local content color; any other kind uses ColorValue.DEFAULT.
            switch (themeKind.kind) {
                case 0:
                    composer.startReplaceGroup(-1844533201);
                    colorValue = ((ColorValue) composer.consume(ContentColors.LOCAL)).value;
                    composer.endGroup(false);
                    break;
                default:
                    {
                        composer.startReplaceGroup(2042140174);
                        colorValue = ColorValue.DEFAULT;
                        ColorUtils.luminance(colorValue);
                        composer.endGroup(false);
                        break;
                    }
            }
            composer.endGroup(false);
        }
        DragStateHolder colorHolder = StateHelpers.rememberUpdated(new ColorValue(colorValue), composer);
        RippleAlpha alpha;
        switch (themeKind.kind) {
            case 0:
                composer.startReplaceGroup(-290975286);
                alpha = Json2.DEFAULT_ALPHA;
                composer.endGroup(false);
                break;
            default:
                composer.startReplaceGroup(-1629816343);
                // For any theme kind other than 0, a default color with luminance above 0.5 picks
                // the light alpha, otherwise the dark one.
                alpha = ColorUtils.luminance(ColorValue.DEFAULT) > 0.5 ? RippleLocals.LIGHT_ALPHA : RippleLocals.DARK_ALPHA;
                composer.endGroup(false);
                break;
        }
        DragStateHolder alphaHolder = StateHelpers.rememberUpdated(alpha, composer);
        composer.startReplaceGroup(331259447);
        ViewGroup viewGroup = InsetBox.findViewGroup((View) composer.consume(AndroidCompositionLocals_androidKt.f));
        // Non-short-circuit | makes all three changed checks run; changed(this) compares by
        // equals, so a new but equal factory keeps the existing node.
        boolean changed = composer.changed(stateSink) | composer.changed(this) | composer.changed(viewGroup);
        Object remembered = composer.rememberedValue();
        CommonHelper empty = EmptyValues.EMPTY;
        if (changed || remembered == empty) {
            RippleNode created = new RippleNode(this.bounded, radius, colorHolder, alphaHolder, viewGroup);
            composer.updateRememberedValue(created);
            remembered = created;
        }
        RippleNode node = (RippleNode) remembered;
        composer.endGroup(false);
        boolean nodeChanged = composer.changed(stateSink) | composer.changedInstance(node);
        Object effect = composer.rememberedValue();
        if (nodeChanged || effect == empty) {
            // Rebuilt when the sink or the node instance changes, so each new node gets its own
            // observer.
            effect = new SuspendAction(stateSink, node, null, 4);
            composer.updateRememberedValue(effect);
        }
        ListUtils.observe(node, stateSink, (SuspendFunction) effect, composer);
        composer.endGroup(false);
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RippleFactory) {
                RippleFactory other2 = (RippleFactory) other;
                boolean otherBounded = other2.bounded;
                if (this.bounded == otherBounded && Dp.isEqual(radius, other2.radius) && color.equals(other2.color)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the same three fields that equals compares, so equal factories hash alike.
        int boundedHash = Boolean.hashCode(bounded) * 31;
        int combined = LocaleUtils.combineHash(radius, boundedHash, 31);
        return color.hashCode() + combined;
    }
}
