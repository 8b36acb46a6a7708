/*
 * Shares one default StyleSpec built from base, start and end parts.
 */
package unnamed;

public abstract class DefaultParagraphStyles {
    public static final StyleSpec DEFAULT_STYLE = new StyleSpec(StyleKeys.BASE, StyleParts.START, StyleParts.END);
}
