// Stand-in: a holder of a pattern under the name PatternHolder (bundled library code).
package unnamed;

public class PatternHolder {
    public final Object pattern;

    public PatternHolder(Object pattern) {
        this.pattern = pattern;
    }

    public Object getPattern() {
        return pattern;
    }
}
