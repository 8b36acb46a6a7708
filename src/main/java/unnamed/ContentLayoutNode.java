/*
 * Final ComposeHelpers subclass that only forwards its LayoutConfig to the superclass constructor.
 */
package unnamed;

public final class ContentLayoutNode extends ComposeHelpers {
    public ContentLayoutNode(LayoutConfig config) {
        super(config);
    }
}
