// Stand-in: androidx.sqlite's SQLiteStatement under the name PublicKey (bundled library code; a statement as ActionLambda2's reaction lookup names it): moveToFirst = step, bindString = bindText.
package unnamed;

public interface PublicKey extends Cursor2 {

    default boolean moveToFirst() {
        return step();
    }

    default void bindString(int index, String value) {
        bindText(index, value);
    }
}
