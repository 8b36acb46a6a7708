// Stand-in: Ktor's request job handle (cancel with a cause, or finish) under the name RequestHandler (bundled library code).
package unnamed;

public interface RequestHandler {
    void cancel(Object cause);

    void finish();
}
