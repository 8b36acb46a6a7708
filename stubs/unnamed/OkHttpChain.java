// Stand-in: OkHttp's RealInterceptorChain as the tree's InterceptorChain (bundled library code), handing on to the served okhttp3.Interceptor.Chain.
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Wraps a live OkHttp chain; proceed rethrows OkHttp's IOException unchanged without declaring it,
 * and both timeouts are in milliseconds.
 */
public final class OkHttpChain extends InterceptorChain {
    public final okhttp3.Interceptor.Chain real;

    public OkHttpChain(okhttp3.Interceptor.Chain real) {
        this.real = real;
        this.request = new HttpRequest(real.request());
        this.connectTimeout = real.connectTimeoutMillis();
        this.readTimeout = real.readTimeoutMillis();
        okhttp3.Connection connection = real.connection();
        if (connection != null) {
            PageStore exchange = new PageStore();
            exchange.setConnection(new Connection(connection));
            this.call = exchange;
        }
    }

    @Override
    public boolean isTracing() {
        return false;
    }

    @Override
    public HttpResponse proceed(HttpRequest request) {
        try {
            return new HttpResponse(real.proceed(request.real));
        } catch (IOException e) {
            throw OkHttpChain.<RuntimeException>sneaky(e);
        }
    }

    @Override
    public InterceptorChain withTimeouts(int connectTimeout, int readTimeout) {
        return new OkHttpChain(real.withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .withReadTimeout(readTimeout, TimeUnit.MILLISECONDS));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
