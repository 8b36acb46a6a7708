// Stand-in: the ImageBitmap of a text cursor handle (StreamReader.circleOutline) under the name OutlinePath (bundled library
// code): an Android bitmap.
package unnamed;

public final class OutlinePath implements ImageBitmap {
    public final android.graphics.Bitmap bitmap;

    public OutlinePath(android.graphics.Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }
}
