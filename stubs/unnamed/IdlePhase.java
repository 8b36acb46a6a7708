// Stand-in: a request scheduler's idle phase under the name IdlePhase (bundled library code).
package unnamed;

public final class IdlePhase {
    public static final IdlePhase INSTANCE = new IdlePhase();

    private IdlePhase() {
    }
}
