// Stand-in: Compose's Modifier under the renamed name c90 (bundled library code); see ek3.
package unnamed;

public interface c90 extends ContentPanel1 {
}
