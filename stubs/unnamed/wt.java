// Stand-in: Compose's Painter under the renamed name wt (bundled library code): the image it paints (a BitmapPainter's ImageBitmap).
package unnamed;

public class wt {
    public final Object image;

    public wt(Object image) {
        this.image = image;
    }
}
