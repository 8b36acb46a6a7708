// Stand-in: a holder of a handler cleared on dispose, under the name HandlerHolder (bundled library code).
package unnamed;

public class HandlerHolder {
    public Object handler;
}
