// Stand-in: the input a navigation item's indicator node is made from, under the readable name NodeInput (bundled library
// code); IconSizeNode only keeps it.
package unnamed;

public interface NodeInput {
}
