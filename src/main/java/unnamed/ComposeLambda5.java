/*
 * Composable content lambda that picks one of four rendering paths by its kind field and always
 * returns Unit. Kinds 0 to 2 take a Composer and an Integer of change flags, then either render
 * the Options content or skip the current group. Any other kind hands the whole call to
 * ContentHost.show.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeLambda5 implements SuspendFunction {
    public final int kind;
    public final Options content;

    /**
     * The int argument is ignored, and this constructor always selects the default branch through
     * kind 3.
     */
    public ComposeLambda5(Options content, int ignored) {
        this.kind = 3;
        this.content = content;
    }

    public ComposeLambda5(Options content, int kind, byte marker) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                int flags = ((Integer) changed).intValue();
                Composer composer2 = (Composer) composer;
                // Passes the lowest flag bit, and whether the two low bits differ from 2. For
                // example, flags 2 gives (0, false).
                if (composer2.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    content.render(composer2, 0);
                } else {
                    composer2.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = ((Integer) changed).intValue();
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    content.renderWith(androidx.compose.foundation.layout.b.a, composer2, 0);
                } else {
                    composer2.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = ((Integer) changed).intValue();
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    content.render(composer2, 0);
                } else {
                    composer2.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) changed).getClass();
                // The Integer flags are only null-checked here. The flags passed on are fixed as
                // Bits.spreadBits(7).
                ContentHost.show(content, (Composer) composer, Bits.spreadBits(7));
                return Unit.INSTANCE;
            }
        }
    }
}
