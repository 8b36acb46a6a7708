// Stand-in: Ktor's Headers under the renamed name qc5 (bundled library code): d(name) is the first value or null.
package unnamed;

public interface qc5 {
    String d(String name);
}
