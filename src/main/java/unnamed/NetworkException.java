package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * A request the network settings refuse (a .onion host without Tor, a proxy error, a connection made
 * under an older proxy state). The proxy interceptor throws it; its cause is the IOException the
 * HTTP client reports.
 */
public class NetworkException extends UncheckedIOException {
    public NetworkException(String message) {
        super(message, new IOException(message));
    }
}
