// Stand-in: androidx.sqlite's SQLiteConnection under the renamed name gs4 (bundled library code); Z = prepare.
package unnamed;

import androidx.sqlite.SQLiteConnection;

public interface gs4 extends SQLiteConnection {

    @Override
    is4 prepare(String sql);

    default is4 Z(String sql) {
        return prepare(sql);
    }
}
