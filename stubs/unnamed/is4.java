// Stand-in: androidx.sqlite's SQLiteStatement under the renamed name is4 (bundled library code); G = bindText, g = bindLong, T = step.
package unnamed;

import androidx.sqlite.SQLiteStatement;

public interface is4 extends SQLiteStatement {

    default void G(int index, String value) {
        bindText(index, value);
    }

    default void g(int index, long value) {
        bindLong(index, value);
    }

    default boolean T() {
        return step();
    }
}
