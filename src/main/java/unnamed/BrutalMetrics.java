package unnamed;

/** The value of BrutalColorsKt.LOCAL_METRICS as the screens cast it: the theme's DefaultStyle is one. */
public interface BrutalMetrics {
}
