// Stand-in: Kotlin's Function0 under the name ActionCallback (bundled library code), one with fq1; invoke, run, execute, get, b, call are invoke, each handing on to the next.
package unnamed;

public interface ActionCallback extends fq1 {

    @Override
    default Object invoke() {
        return run();
    }

    default Object run() {
        return execute();
    }

    default Object execute() {
        return get();
    }

    default Object get() {
        return b();
    }

    @Override
    default Object b() {
        return call();
    }

    default Object call() {
        return invoke();
    }

    /** The one-argument form (Kotlin's Function1 role, RequestRouter's calls): call and invoke hand on to each other. */
    default Object call(Object value) {
        return invoke(value);
    }

    default Object invoke(Object value) {
        return call(value);
    }
}
