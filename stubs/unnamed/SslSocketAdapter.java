// Stand-in: OkHttp's SocketAdapter under the readable name SslSocketAdapter (bundled library code).
package unnamed;

public interface SslSocketAdapter {
}
