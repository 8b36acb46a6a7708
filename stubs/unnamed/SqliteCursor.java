// Stand-in: androidx.sqlite's SQLiteStatement under the name SqliteCursor (bundled library code): bindString = bindText, getColumnValue = getText, execute = step.
package unnamed;

public interface SqliteCursor extends Cursor2 {

    default void bindString(int index, String value) {
        bindText(index, value);
    }

    default String getColumnValue(int index) {
        return getText(index);
    }

    default boolean execute() {
        return step();
    }
}
