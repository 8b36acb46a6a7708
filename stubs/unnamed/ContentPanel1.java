// Stand-in: Compose's Modifier under the readable alias ContentPanel1 (bundled library code); see ek3.
package unnamed;

public interface ContentPanel1 extends Modifier {
}
