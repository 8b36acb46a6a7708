// Stand-in: a snapshot under the renamed name gi4 (bundled library code): its id, its input and the observer it reports reads to.
package unnamed;

public final class gi4 {
    public final long id;
    public final a95 input;
    public final ActionHandler2 observer;

    public gi4(long id, a95 input, ActionHandler2 observer) {
        this.id = id;
        this.input = input;
        this.observer = observer;
    }
}
