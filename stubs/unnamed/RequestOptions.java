// Stand-in: Coil's Options (what a Keyer sees) under the renamed name RequestOptions (bundled library code).
package unnamed;

public class RequestOptions {
    public final ImageSize size;

    public RequestOptions(ImageSize size) {
        this.size = size;
    }
}
