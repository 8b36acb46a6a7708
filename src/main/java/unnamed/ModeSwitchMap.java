/*
 * At class load, builds caseIndexes with the length of df1.G(3), setting entry 0 to 1 and leaving
 * the others 0.
 */
package unnamed;

public abstract class ModeSwitchMap {
    public static final int[] caseIndexes;

    static {
        int[] mapping = new int[df1.G(3).length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        caseIndexes = mapping;
    }
}
