// Stand-in: Compose animation's EnterTransition under the renamed name oe1 (bundled library code): b = EnterTransition.None.
package unnamed;

public class oe1 {
    public static final oe1 b = new oe1();
}
