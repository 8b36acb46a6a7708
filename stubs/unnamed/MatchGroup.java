// Stand-in: Kotlin's MatchGroup under the tree's name (bundled library code): the group's text and its range, start and end inclusive.
package unnamed;

public final class MatchGroup {

    public final String value;

    public final int start;

    public final int end;

    public MatchGroup(String value, int start, int end) {
        this.value = value;
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "MatchGroup(value=" + value + ", range=" + start + ".." + end + ")";
    }
}
