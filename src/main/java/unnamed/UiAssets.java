package unnamed;

/** Chat-row assets under one merged name (ComposeLambda2 5): the flag icon (its art is lost: the placeholder icon) and the row's time (AppUtilKt.formatTime). */
public final class UiAssets {
    private UiAssets() {
    }

    public static TextStyleKey flagIcon() {
        return DefaultIcons.fallback();
    }

    public static String formatTime(long epochSeconds) {
        return AppUtilKt.formatTime(epochSeconds);
    }
}
