// Stand-in: Coil's ImageSource (its source and metadata) under the name ImageInput (bundled library code).
package unnamed;

public class ImageInput {
    public final ByteStream stream;
    public final ComposeHelpers content;

    public ImageInput(ByteStream stream, ComposeHelpers content) {
        this.stream = stream;
        this.content = content;
    }

    public ByteStream openStream() {
        return stream;
    }

    /** The source's metadata (a DensityResource for an Android resource), null when it has none. */
    public ComposeHelpers getContent() {
        return content;
    }
}
