/*
 * Contract for an item that can be enabled, shown, dismissed and asked for its content.
 */
package unnamed;

public interface Dismissible {
    public boolean isEnabled();

    public void show();

    public void dismiss();

    public ContentHandle getContent();
}
