// Stand-in: okio's BufferedSource as Coil's ImageSource hands it out, under the renamed name BufferedBytes (bundled
// library code): something to read and close.
package unnamed;

import java.io.Closeable;

public interface BufferedBytes extends Closeable {
}
