// Stand-in: OkHttp's AndroidSocketAdapter under the readable name ReflectiveSocketAdapter (bundled library code): the adapter for one OpenSSLSocketImpl class.
package unnamed;

public class ReflectiveSocketAdapter implements SslSocketAdapter {
    public final Class<?> sslSocketClass;

    public ReflectiveSocketAdapter(Class<?> sslSocketClass) {
        this.sslSocketClass = sslSocketClass;
    }
}
