// Stand-in: the base class of TextLayoutParams (bundled library code); nothing in the tree reads a member of it.
package unnamed;

public abstract class TextLayoutBase {
}
