/*
 * A network interceptor tied to a TorClient's proxy state, with two behaviours chosen by variant.
 * Variant 0 blocks .onion hosts when the proxy mode is off, turns a proxy error into a
 * NetworkException, lets direct requests through unchanged, and for a configured proxy raises the
 * connect and read timeouts to at least 60 seconds. Any other variant checks that an existing
 * connection's proxy still matches the current state; if it does not, it closes the socket and
 * fails the request.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.SocketAddress;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class TimeoutProxyInterceptor implements Interceptor {
    public final int variant;

    public final TorClient networkState;

    public TimeoutProxyInterceptor(TorClient torClient, int i) {
        this.variant = i;
        this.networkState = torClient;
    }

    @Override // unnamed.Interceptor
    public final HttpResponse intercept(InterceptorChain chain) {
        int i = this.variant;
        TorClient client = this.networkState;
        switch (i) {
            case 0:
                String host = chain.request.url.host;
                host.getClass();
                // The host is lowercased with Locale.ROOT and its trailing dots are trimmed, so
                // ABC.ONION. still counts as an onion host.
                String lowerCase = host.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                if (NumberParser.endsWith(CharIndex.trimEnd(lowerCase, '.'), ".onion", false) && client.settings.mode == ProxyMode.OFF) {
                    throw new NetworkException(host.concat(" needs Tor (Settings \u2192 Network)"));
                }
                ProxyState proxyState = (ProxyState) client.stateFlow.getValue();
                if (proxyState instanceof ProxyError) {
                    throw new NetworkException(((ProxyError) proxyState).message);
                }
                if (!(proxyState instanceof ProxyConfig)) {
                    if (StringUtils.objectsEqual(proxyState, DirectProxyState.INSTANCE)) {
                        return chain.proceed(chain.request);
                    }
                    Errors.unreachable();
                    return null;
                }
                // Connections through the proxy get at least 60 s.
                int connectTimeout = Math.max(chain.connectTimeout, 60000);
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // A chain that has a call set refuses timeout changes, so it fails here and does
                // not proceed.
                if (chain.call != null) {
                    Errors.fail("Timeouts can't be adjusted in a network interceptor");
                    return null;
                }
                // connectTimeout passes through Durations.checkDuration in milliseconds. For
                // example, a chain timeout of 10000 becomes 60000, while 90000 stays 90000.
                InterceptorChain adjusted = InterceptorChain.copy(chain, 0, null, null, Durations.checkDuration("connectTimeout", connectTimeout, unit), 0, 2097143);
                int readTimeout = adjusted.readTimeout;
                // A read timeout of 0 is left unchanged, while a non-zero value such as 15000 is
                // raised to 60000.
                if (readTimeout != 0) {
                    int adjustedReadTimeout = Math.max(readTimeout, 60000);
                    if (adjusted.call != null) {
                        Errors.fail("Timeouts can't be adjusted in a network interceptor");
                        return null;
                    }
                    adjusted = InterceptorChain.copy(adjusted, 0, null, null, 0, Durations.checkDuration("readTimeout", adjustedReadTimeout, unit), 2097135);
                }
                // The adjusted chain proceeds with the original request object.
                return adjusted.proceed(chain.request);
            default:
                PageStore pageStore = chain.call;
                Connection connection = pageStore != null ? pageStore.getConnection() : null;
                InetSocketAddress proxyAddress = null;
                Route route = connection != null ? connection.route : null;
                Proxy proxy3 = route != null ? route.proxy : null;
                // With no call, connection, route or proxy there is nothing to compare, so the
                // request goes on unchanged.
                if (proxy3 == null) {
                    return chain.proceed(chain.request);
                }
                ProxyState proxyState2 = (ProxyState) client.stateFlow.getValue();
                proxyState2.getClass();
                // With a direct state, only a DIRECT proxy connection is kept. An error state
                // always falls through to closing the connection.
                boolean equals = proxyState2.equals(DirectProxyState.INSTANCE);
                if (equals) {
                    if (proxy3.type() == Proxy.Type.DIRECT) {
                        return chain.proceed(chain.request);
                    }
                } else if (!(proxyState2 instanceof ProxyError)) {
                    if (!(proxyState2 instanceof ProxyConfig)) {
                        Errors.unreachable();
                        return null;
                    }
                    ProxyConfig proxyConfig = (ProxyConfig) proxyState2;
                    // Any proxy type other than HTTP maps to SOCKS. The connection is kept only if
                    // the type, the port and the host string all match, with the host compared
                    // through NumberParser.equalsIgnoreCase.
                    Proxy.Type type = proxyConfig.type == ProxyType.HTTP ? Proxy.Type.HTTP : Proxy.Type.SOCKS;
                    SocketAddress address = proxy3.address();
                    if (address instanceof InetSocketAddress) {
                        proxyAddress = (InetSocketAddress) address;
                    }
                    if (proxy3.type() == type && proxyAddress != null && proxyAddress.getPort() == proxyConfig.port && NumberParser.equalsIgnoreCase(proxyAddress.getHostString(), proxyConfig.host, true)) {
                        return chain.proceed(chain.request);
                    }
                }
                // Any failure while closing the old socket is ignored, so the NetworkException
                // below is still thrown.
                try {
                    connection.socket.close();
                } catch (Throwable th) {
                }
                throw new NetworkException("connection predates the network change");
        }
    }
}
