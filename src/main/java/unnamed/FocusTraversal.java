package unnamed;

import java.nio.charset.StandardCharsets;

/** Merged helpers; the byte helpers here are hex and UTF-8 conversions. */
public class FocusTraversal {
    public static byte[] decodeHex(String hex) {
        return HexUtils.decode(hex);
    }

    public static byte[] hexToBytes(String hex) {
        return HexUtils.decode(hex);
    }

    public static byte[] toBytes(String hex) {
        return HexUtils.decode(hex);
    }

    public static String toHex(byte[] bytes) {
        return HexUtils.encode(bytes);
    }

    public static byte[] utf8Bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /** Compose's HorizontalDivider(modifier, thickness, color) (ElementContent's call). */
    public static void apply(Content modifier, float thickness, long color, Composer composer, int changed) {
        standin.material.Material.divider(composer, modifier, thickness, color);
    }

    /** Compose's CompositionLocalProvider(values, content) (AppColorTheme's call). */
    public static void b(Style[] values, Object content, qr1 composer, int changed) {
        standin.material.Material.provideAll(composer, values, content);
    }

    /** Compose's CompositionLocalProvider(values, content) (ColoredSurface's call). */
    public static void provideLocals(ProvidedValue[] values, Object content, Object composer, int changed) {
        standin.material.Material.provideAll(composer, values, content);
    }

    /** Compose's CompositionLocalProvider(value, content) (ThemedContent's call). */
    public static void provideLocal(ProvidedValue value, Object content, Object composer, int changed) {
        standin.material.Material.provideAll(composer, new ProvidedValue[]{value}, content);
    }

    /** Hex to bytes (CashuTokenKt's keyset ids and C points): decodeHex. */
    public static byte[] t(String hex) {
        return decodeHex(hex);
    }
}
