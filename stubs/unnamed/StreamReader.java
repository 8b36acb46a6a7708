// Stand-in: a content of a ComposableSingletons holder under the readable name StreamReader (bundled library code; PreviewComposable's button): its art is lost, it shows its key. Its
// other role: the text cursor handle's image (circleOutline, CursorAwareLambda kind 0).
package unnamed;

public final class StreamReader {
    private StreamReader() {
    }

    public static final StaticComposable buttonContent = standin.compose.KeyLabels.text("buttonContent");

    /**
     * Compose's createHandleImage(radius) for the text cursor handle: a circle of the radius whose top-left quarter is square
     * (the handle points up-left), opaque on transparent, to be tinted by the draw's color filter.
     */
    public static OutlinePath circleOutline(MeasuredSizeHolder scope, float radius) {
        int side = Math.max(1, (int) Math.ceil(radius) * 2);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(side, side, android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setColor(android.graphics.Color.BLACK);
        canvas.drawCircle(radius, radius, radius, paint);
        canvas.drawRect(0f, 0f, radius, radius, paint);
        return new OutlinePath(bitmap);
    }
}
