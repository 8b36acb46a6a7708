// Stand-in: an R8-outlined string concatenation under the merged name InternalKeysSnapshot (bundled code; other roles may add members).
package unnamed;

public class InternalKeysSnapshot {
    /** a + b + c (Notice's toString). */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
