/*
 * Both b and q return 1.0f for every kind value, since case 0 and the default branch give the same
 * result.
 */
package unnamed;

public final class UnitScaleProvider implements mz0 {
    public final int kind;

    public UnitScaleProvider(int i) {
        this.kind = i;
    }

    @Override
    public final float b() {
        switch (this.kind) {
            case 0:
                return 1.0f;
            default:
                return 1.0f;
        }
    }

    @Override
    public final float q() {
        switch (this.kind) {
            case 0:
                return 1.0f;
            default:
                return 1.0f;
        }
    }
}
