/*
 * Shares one padding constant built from 12, 0, 12 and 0.
 */
package unnamed;

public abstract class PaddingDefaults {
    public static final PaddingValuesImpl HorizontalPaddingValues = new PaddingValuesImpl(12.0f, 0.0f, 12.0f, 0.0f);
}
