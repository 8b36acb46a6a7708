// Stand-in: AndroidX core's R.styleable font arrays under the renamed name hh4 (bundled library code): b FontFamily, c FontFamilyFont, d the fallback query. The app declares no font-provider attributes and ships no font XML, so the arrays are empty.
package unnamed;

public final class hh4 {
    public static final int[] b = new int[0];
    public static final int[] c = new int[0];
    public static final int[] d = new int[0];

    private hh4() {
    }
}
