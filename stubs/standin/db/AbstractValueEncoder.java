// Stand-in: Kotlin's AutoCloseable.closeFinally, which R8 merged into the tree's AbstractValueEncoder (bundled library code); the schema code imports it by this name.
package standin.db;

/** The `use {}` epilogue the generated open delegate calls on AbstractValueEncoder. */
public final class AbstractValueEncoder {

    private AbstractValueEncoder() {
    }

    /** Closes the resource; a failure while closing is added to cause as suppressed when there is one. */
    public static void closeResource(AutoCloseable resource, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(resource, cause);
    }
}
