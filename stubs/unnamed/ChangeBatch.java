// Stand-in: Compose's InternalPointerEvent under the renamed name ChangeBatch (bundled library code): the changes by pointer id and the input event.
package unnamed;

public final class ChangeBatch {
    public final Object changes;
    public final Object input;

    public ChangeBatch(Object changes, Object input) {
        this.changes = changes;
        this.input = input;
    }
}
