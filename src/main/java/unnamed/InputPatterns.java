package unnamed;

/** Patterns the text inputs share: a run of whitespace. */
public final class InputPatterns {
    public static final Pattern2 pattern = new Pattern2("\\s+");

    private InputPatterns() {
    }
}
