// Stand-in: Compose's NullableInputConnectionWrapper close callback (a function of the wrapper) under the readable name Callbacks (bundled library code).
package unnamed;

public interface Callbacks {
    void onConnectionClosed(DelegatingInputConnection connection);
}
