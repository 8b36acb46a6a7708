// Stand-in: Coil's DecodeUtils.computeSizeMultiplier under the renamed name ImageDimension (bundled library code).
package unnamed;

public final class ImageDimension {
    private ImageDimension() {
    }

    public static double sizeMultiplier(int srcWidth, int srcHeight, int dstWidth, int dstHeight, ScaleMode scale) {
        double widthPercent = (double) dstWidth / srcWidth;
        double heightPercent = (double) dstHeight / srcHeight;
        return scale == ScaleMode.FILL ? Math.max(widthPercent, heightPercent) : Math.min(widthPercent, heightPercent);
    }
}
