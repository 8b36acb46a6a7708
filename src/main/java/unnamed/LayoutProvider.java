package unnamed;

/**
 * Pixel density source that also exposes layout direction, both as a mode and as an RTL flag.
 */
public interface LayoutProvider extends PixelDensity
{
    DirectionMode getLayoutDirection();

    boolean isRtl();
}
