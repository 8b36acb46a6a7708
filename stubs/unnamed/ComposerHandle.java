// Stand-in: Compose's Composer under the readable name ComposerHandle (bundled library code); the one composer
// (ComposeContext, implemented in qr1) is one.
package unnamed;

public interface ComposerHandle {
}
