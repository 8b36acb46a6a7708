// Stand-in: Coil's ImageSource under the renamed name ResponseSource (bundled library code): a source of image bytes
// with its metadata, closed once read; a memory-cache key can name it (KeyTarget).
package unnamed;

import java.io.Closeable;

public abstract class ResponseSource implements Closeable, KeyTarget {
    public abstract BodyType contentType();

    public abstract BufferedBytes source();

    @Override
    public abstract void close();
}
