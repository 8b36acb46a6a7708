// Stand-in: a holder of a callback cleared on dispose, under the name CallbackHolder (bundled library code).
package unnamed;

public class CallbackHolder {
    public Object callback;
}
