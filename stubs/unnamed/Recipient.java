// Stand-in: an outlined three-part string concatenation under the merged name Recipient (bundled library code). Other roles add their members.
package unnamed;

public class Recipient {
    public static String currentViewId(String a, String b, String c) {
        return a + b + c;
    }
}
