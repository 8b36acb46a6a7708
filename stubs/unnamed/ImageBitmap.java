// Stand-in: Compose's ImageBitmap under the readable name ImageBitmap (bundled library code): width and height in pixels. The
// one implementation is the tree's AndroidImageBitmap, BitmapSource (also CanvasImage).
package unnamed;

public interface ImageBitmap {
    int getWidth();

    int getHeight();
}
