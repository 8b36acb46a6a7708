// Stand-in: androidx.sqlite's SQLiteStatement under the name Cursor2 (bundled library code): moveToNext = step, getString = getText.
package unnamed;

public interface Cursor2 extends SqlStatement {

    default boolean moveToNext() {
        return step();
    }

    default String getString(int index) {
        return getText(index);
    }
}
