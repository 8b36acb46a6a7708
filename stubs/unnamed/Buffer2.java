// Stand-in: Compose runtime's OperationArgContainer under the name Buffer2 (bundled library code): an operation's object arguments by index. Other roles of the name add their members.
package unnamed;

public class Buffer2 {
    /** getObject(index): how the container stores its arguments is not in the tree. */
    public Object operand(int index) {
        throw new UnsupportedOperationException("Buffer2.operand: body not in the tree");
    }
}
