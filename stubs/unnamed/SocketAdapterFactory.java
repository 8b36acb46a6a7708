// Stand-in: OkHttp's DeferredSocketAdapter.Factory under the readable name SocketAdapterFactory (bundled library code).
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterFactory {
    boolean matchesSocket(SSLSocket socket);

    SslSocketAdapter adaptSocket(SSLSocket socket) throws NoSuchMethodException;
}
