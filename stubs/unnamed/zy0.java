// Stand-in: Compose's DelegatingNode under the renamed name zy0 (bundled library code): u is the first node it delegates to.
package unnamed;

public abstract class zy0 extends dk3 {
    public dk3 u;
}
