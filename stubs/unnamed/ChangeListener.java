// Stand-in: a change listener under the name ChangeListener (bundled library code).
package unnamed;

public interface ChangeListener {
    void onChanged();
}
