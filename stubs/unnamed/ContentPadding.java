// Stand-in: Compose's PaddingValues (j34 <- InsetsPadding <- ContentPadding) under the readable name ContentPadding (bundled library code); the padding a Scaffold hands its content is one (ZERO: the plain views lay the bars out as siblings, so the content needs no inset).
package unnamed;

public interface ContentPadding extends InsetsPadding {
    /** PaddingValues(0.dp). */
    ContentPadding ZERO = new ContentPadding() {
        @Override
        public float a(jh2 layoutDirection) {
            return 0f;
        }

        @Override
        public float b(jh2 layoutDirection) {
            return 0f;
        }

        @Override
        public float c() {
            return 0f;
        }

        @Override
        public float d() {
            return 0f;
        }
    };
}
