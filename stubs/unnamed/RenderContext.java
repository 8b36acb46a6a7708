// Stand-in: a render pass's context under the name RenderContext (bundled library code): settings.mode picks the formatter's rule.
package unnamed;

public final class RenderContext {
    public final Settings settings;

    public RenderContext(Settings settings) {
        this.settings = settings;
    }

    /** The render settings: the mode. */
    public static final class Settings {
        public final Object mode;

        public Settings(Object mode) {
            this.mode = mode;
        }
    }
}
