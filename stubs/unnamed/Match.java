// Stand-in: Kotlin's Triple under the name Match (bundled library code); start/end/replacement are the same three values under the names the sanitizer reads them by.
package unnamed;

public final class Match {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object start;
    public final Object end;
    public final Object replacement;

    public Match(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.start = first;
        this.end = second;
        this.replacement = third;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Match)) {
            return false;
        }
        Match m = (Match) other;
        return java.util.Objects.equals(first, m.first) && java.util.Objects.equals(second, m.second) && java.util.Objects.equals(third, m.third);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(first, second, third);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
