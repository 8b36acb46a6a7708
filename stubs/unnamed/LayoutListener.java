// Stand-in: Compose's FocusProperties under the readable name LayoutListener (bundled library code): canFocus
// (enabled) and the enter/exit handlers; ListenerHolder is its implementation.
package unnamed;

public interface LayoutListener {
    void setOnClick(Listener listener);

    void setOnLoad(Listener listener);

    void setEnabled(boolean enabled);

    boolean isEnabled();
}
