// Stand-in: Kotlin's EmptyCoroutineContext under the renamed holder fd1 (bundled library code): f is the served object.
package unnamed;

public final class fd1 {
    public static final kotlin.coroutines.EmptyCoroutineContext f = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private fd1() {
    }
}
