// Stand-in: Compose's FontScaleConverterFactory under the readable holder FontScaleConverters (bundled library code): forScale gives null, so callers use a linear converter (the stand-in has no non-linear tables).
package unnamed;

public final class FontScaleConverters {
    private FontScaleConverters() {
    }

    public static FontScaleConverter forScale(float fontScale) {
        return null;
    }
}
