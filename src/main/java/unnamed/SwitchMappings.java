/*
 * Builds lookup tables at class initialisation, sized by the number of Update and ScrollMode
 * values. Each table maps an enum ordinal to a 1-based case number, and the Update table is
 * exposed as a static field.
 */
package unnamed;

public abstract class SwitchMappings {
    public static final int[] $SwitchMap$unnamed$Update;

    static {
        int[] updateMap = new int[Update.values().length];
        try {
            // Each slot holds its case number, so for example ordinal 1 maps to 2. Any slot that
            // is never set stays 0.
            updateMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            updateMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        int[] scrollModeMap = new int[ScrollMode.values().length];
        try {
            scrollModeMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            scrollModeMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            scrollModeMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$Update = updateMap;
    }
}
