// Stand-in: Kotlin's Result.throwOnFailure and Room's getColumnIndexOrThrow under the merged name ResultUtils (bundled library code).
package unnamed;

import kotlin.ResultKt;

public final class ResultUtils {

    private ResultUtils() {
    }

    /** Throws the exception of a failed result (a Result.Failure); any other value passes. */
    public static void throwIfFailed(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Room's SQLiteStatementUtil.getColumnIndexOrThrow: the index of the named result column. */
    public static int requireColumnIndex(androidx.sqlite.SQLiteStatement statement, String name) {
        return androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
