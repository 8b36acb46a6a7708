// Stand-in: the host a modifier node dismisses (EventHandler kind 15, code 7) under the readable name Dismisser (bundled library code).
package unnamed;

public interface Dismisser {
    void dismiss();
}
