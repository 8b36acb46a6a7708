// Stand-in: Compose's Modifier under the readable alias Content (bundled library code); see ek3.
package unnamed;

public interface Content extends ek3 {
}
