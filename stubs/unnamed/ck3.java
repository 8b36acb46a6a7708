// Stand-in: Compose's Modifier.Element under the renamed name ck3 (bundled library code).
package unnamed;

public interface ck3 extends Content {
}
