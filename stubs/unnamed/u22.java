// Stand-in: Ktor's HttpHeaders under the renamed name u22 (bundled library code): a the unsafe header names.
package unnamed;

public final class u22 {
    public static final java.util.List a = java.util.Arrays.asList("Content-Length", "Content-Type", "Transfer-Encoding", "Upgrade");

    private u22() {
    }
}
