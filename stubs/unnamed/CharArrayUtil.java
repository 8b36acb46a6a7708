// Stand-in: Kotlin's String.toCharArray() under the renamed holder CharArrayUtil (bundled library code).
package unnamed;

public class CharArrayUtil {
    public static char[] charsOf(String text) {
        return text.toCharArray();
    }
}
