// Stand-in: a transition spec constant under the renamed name ke1 (bundled library code); c is the one ConvertFunction 10 gives.
package unnamed;

public final class ke1 {
    public static final ke1 c = new ke1();

    private ke1() {
    }
}
