// Stand-in: Material's ripple node under the renamed name ez0 (bundled library code): y its colour producer; a modifier node
// that reads composition locals.
package unnamed;

public abstract class ez0 extends ModifierNodeBase {
    public ii0 y;
}
