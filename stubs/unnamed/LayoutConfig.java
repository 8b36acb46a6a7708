// Stand-in: the owner a ContentLayoutNode (a ComposeHelpers) is made for, under the readable name LayoutConfig (bundled library
// code): a qa5 like the other owners of that merged base.
package unnamed;

public interface LayoutConfig extends qa5 {
}
