// Stand-in: Compose's text of a text field state under the renamed name x70 (bundled library code): a CharSequence.
package unnamed;

public interface x70 extends CharSequence {
}
