// Stand-in: AndroidX core's KeyEventDispatcher.Component under the renamed name ne2 (bundled library code): a(event) is superDispatchKeyEvent.
package unnamed;

public interface ne2 {
    boolean a(android.view.KeyEvent event);
}
