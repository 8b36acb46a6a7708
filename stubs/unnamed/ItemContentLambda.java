// Stand-in: a lazy list's item content lambda under the merged name ItemContentLambda (bundled library code): the captured values in order.
package unnamed;

public final class ItemContentLambda {
    public final Object[] captured;

    public ItemContentLambda(Object... captured) {
        this.captured = captured;
    }
}
