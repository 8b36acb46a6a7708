// Stand-in: Compose's HoverInteraction.Exit under the renamed name n02 (bundled library code): the exit of a hover enter
// (NoOpHandler is the enter).
package unnamed;

public final class n02 implements StateEvent {
    public final NoOpHandler enter;

    public n02(NoOpHandler enter) {
        this.enter = enter;
    }
}
