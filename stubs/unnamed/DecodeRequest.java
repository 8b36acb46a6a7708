// Stand-in: Coil's BitmapFactoryDecoder (source, options, exifOrientationPolicy) under the name DecodeRequest (bundled library code).
package unnamed;

public class DecodeRequest {
    public final ImageInput source;
    public final DecodeOptions options;
    public final ResizeMode resizeMode;

    public DecodeRequest(ImageInput source, DecodeOptions options, ResizeMode resizeMode) {
        this.source = source;
        this.options = options;
        this.resizeMode = resizeMode;
    }
}
