// Stand-in: a plugin's lifecycle (ready and shut down) under the renamed name ContentLifecycle (bundled library code).
package unnamed;

public interface ContentLifecycle {
    boolean isReady();

    void shutdown();
}
