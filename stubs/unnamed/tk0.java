// Stand-in: Compose's rememberComposableLambda under the renamed holder tk0 (bundled library code; a merged name: other roles may add their members).
package unnamed;

public class tk0 {
    /** A merged role (media4): Room's coroutine context for a database (DBUtil.getCoroutineContext). */
    public static Object C(androidx.room.RoomDatabase db, boolean inTransaction, kotlin.coroutines.Continuation continuation) {
        return androidx.room.util.DBUtil.getCoroutineContext(db, inTransaction, continuation);
    }

    /** kotlinx.coroutines' coroutineScope(block). */
    public static Object s(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** rememberComposableLambda(key, block, composer): one lambda object per place, its block kept current. */
    public static StaticComposable W(int key, Object block, qr1 composer) {
        Object remembered = composer.O();
        if (remembered == qr1.EMPTY) {
            StaticComposable lambda = new StaticComposable(key, block, true);
            composer.k0(lambda);
            return lambda;
        }
        StaticComposable lambda = (StaticComposable) remembered;
        lambda.update(block);
        return lambda;
    }

    /** CoroutineScope.cancel(cause). */
    public static void j(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }

    /** An app composable whose body is not in the tree (ComposableLambda2 restarts it): shows its own key. */
    public static void c(String title, String text, fq1 onConfirm, fq1 onDismiss, qr1 composer, int changed) {
        km5.b("tk0.c", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
    }

    /** AbstractList.checkElementIndex(index, size): 0 <= index < size (u75). */
    public static void k(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /** AbstractList.checkPositionIndex(index, size): 0 <= index <= size (u75). */
    public static void m(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /** Ktor's unwrapCancellationException: the first cause that is no CancellationException (HttpExecutor). */
    public static Throwable b0(Throwable error) {
        Throwable exception = error;
        while (exception instanceof java.util.concurrent.CancellationException) {
            if (exception == exception.getCause()) {
                return error;
            }
            exception = exception.getCause();
        }
        return exception == null ? error : exception;
    }
}
