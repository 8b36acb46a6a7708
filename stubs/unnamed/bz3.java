// Stand-in: OkHttp's OkHttpClient.Builder under the renamed name bz3 (bundled library code): the tree's fields, built into a served OkHttpClient.
package unnamed;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;

@SuppressWarnings({"rawtypes", "unchecked"})
public class bz3 {
    public final OkHttpClient.Builder real;
    /** The dispatcher (a CallHub over a served okhttp3.Dispatcher). */
    public Object dispatcher;
    /** interceptors (served okhttp3.Interceptor instances are handed on). */
    public final ArrayList c = new ArrayList();
    /** networkInterceptors. */
    public final ArrayList d = new ArrayList();
    /** proxySelector. */
    public ProxySelector m;
    /** proxyAuthenticator (an AuthChallengeHandler is handed on; set beside the proxy selector; dropped routes with C). */
    public Object n;
    /** routeDatabase: dropped whenever a route setting changes. */
    public Object C;
    /** The event listener (b(listener)). */
    public Object listener;

    public bz3() {
        this(new OkHttpClient.Builder());
    }

    public bz3(OkHttpClient.Builder real) {
        this.real = real;
    }

    /** eventListener(listener). */
    public final void b(Object listener) {
        this.listener = listener;
    }

    public final bz3 connectTimeout(long timeout, TimeUnit unit) {
        real.connectTimeout(timeout, unit);
        return this;
    }

    public final bz3 readTimeout(long timeout, TimeUnit unit) {
        real.readTimeout(timeout, unit);
        return this;
    }

    /** writeTimeout in milliseconds. */
    public final bz3 writeTimeout(long millis) {
        real.writeTimeout(millis, TimeUnit.MILLISECONDS);
        return this;
    }

    /** The served client of these settings. */
    public final OkHttpClient build() {
        if (dispatcher instanceof CallHub && ((CallHub) dispatcher).delegate instanceof okhttp3.Dispatcher) {
            real.dispatcher((okhttp3.Dispatcher) ((CallHub) dispatcher).delegate);
        }
        if (m != null) {
            real.proxySelector(m);
        }
        if (n instanceof AuthChallengeHandler) {
            real.proxyAuthenticator(((AuthChallengeHandler) n).asServed());
        }
        if (listener instanceof EventListener) {
            real.eventListener((EventListener) listener);
        }
        for (Object interceptor : c) {
            if (interceptor instanceof okhttp3.Interceptor) {
                real.addInterceptor((okhttp3.Interceptor) interceptor);
            }
        }
        for (Object interceptor : d) {
            if (interceptor instanceof okhttp3.Interceptor) {
                real.addNetworkInterceptor((okhttp3.Interceptor) interceptor);
            }
        }
        return real.build();
    }
}
