// Stand-in: androidx.sqlite's FrameworkSQLiteDatabase companion under the renamed name wp1 (bundled library code): g, the
// conflict-algorithm clauses; h, the hidden SQLiteDatabase.getThreadSession method looked up once (ValueSupplier 1).
package unnamed;

public final class wp1 {
    public static final String[] g = {"", " OR ROLLBACK ", " OR ABORT ", " OR FAIL ", " OR IGNORE ", " OR REPLACE "};
    public static final kotlin.Lazy h = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, () -> new ValueSupplier(1).b());

    private wp1() {
    }
}
