// Stand-in: a merged node class of the bundled code under the renamed name f65: kind 3 is a text-undo history entry (b the
// older entry, c the value), as StringRopeBuilder chains them.
package unnamed;

public final class f65 {
    public final int kind;
    public Object b;
    public Object c;

    public f65(int kind, Object b, Object c) {
        this.kind = kind;
        this.b = b;
        this.c = c;
    }
}
