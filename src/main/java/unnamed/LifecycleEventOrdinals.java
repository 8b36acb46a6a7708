/*
 * Builds an array once, at class load, that turns each ym2 constant's ordinal into a case number
 * from 1 to 7, so a switch over ym2 can use fixed case labels.
 */
package unnamed;

// Switch table indices for lifecycle events.
public abstract class LifecycleEventOrdinals {
    public static final int[] $SwitchMap$unnamed$ym2;

    static {
        // The array is sized by ym2's constant count at run time, and any constant without an
        // entry keeps the default 0.
        int[] is = new int[ym2.values().length];
        // Each lookup has its own guard, so a missing ym2 constant skips only its own entry
        // instead of failing the whole initializer.
        try {
            is[ym2.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ym2.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ym2.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ym2.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ym2.ON_STOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[ym2.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[ym2.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ym2 = is;
    }
}
