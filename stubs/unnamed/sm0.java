// Stand-in: Coil's ImageLoader under the renamed name sm0 (bundled library code): the chat input's image loader type.
package unnamed;

public interface sm0 {
}
