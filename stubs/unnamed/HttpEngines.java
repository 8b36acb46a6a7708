// Stand-in: the OkHttp engine's client builder factory under the renamed name HttpEngines (bundled library code): a new builder (bz3).
package unnamed;

public final class HttpEngines {
    private HttpEngines() {
    }

    public static bz3 create() {
        return new bz3();
    }
}
