// Stand-in: androidx.sqlite's SQLiteStatement under the name SqliteCursor (bundled library code): bindString = bindText, getColumnValue = getText, execute = step; one with PublicKey and Cursor2.
package unnamed;

public interface SqliteCursor extends PublicKey {

    default String getColumnValue(int index) {
        return getText(index);
    }

    default boolean execute() {
        return step();
    }
}
