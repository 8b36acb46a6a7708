/*
 * Re-invokes a composable with its captured arguments when its scope restarts. g switches on kind;
 * only kind 6 has a body, any other kind throws.
 */
package unnamed;

import kotlin.Unit;

/** Restart lambdas of composables without their own class (kind 6: AppColorTheme.AppTheme). */
public final class RecomposeScope implements uq1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public RecomposeScope(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object flags) {
        switch (this.kind) {
            case 6:
                // The three captured objects are cast back to AppTheme's parameter types. changed
                // is ORed with 1 before Bits.updateChangedFlags.
                AppColorTheme.AppTheme((ThemeMode) this.first, (ColorSchemeKind) this.second, (sk0) this.third, (qr1) composer,
                        Bits.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("RecomposeScope kind " + this.kind + " has no body");
        }
    }
}
