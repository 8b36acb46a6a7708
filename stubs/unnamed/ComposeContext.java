// Stand-in: Compose's Composer under the name ComposeContext (bundled library code); the one composer is a ComposeContext, implemented in qr1.
package unnamed;

public class ComposeContext extends UiComposer implements ComposerHandle {
    public ComposeContext() {
    }
}
