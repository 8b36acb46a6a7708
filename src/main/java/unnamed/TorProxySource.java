package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

/**
 * The shared HTTP client's proxy selector: every connection follows TorClient's current proxy
 * state. Direct goes out directly, a proxy config routes through that HTTP or SOCKS proxy, and an
 * error routes to TorClient.torProxy (a closed loopback port), so nothing leaves directly while the
 * settings name a proxy that can't be used.
 */
public final class TorProxySource extends ProxySelector {
    public final TorClient client;

    public TorProxySource(TorClient client) {
        this.client = client;
    }

    @Override
    public List<Proxy> select(URI uri) {
        Object state = this.client.stateFlow.getValue();
        if (state instanceof ProxyConfig) {
            ProxyConfig config = (ProxyConfig) state;
            Proxy.Type type = config.type == ProxyType.HTTP ? Proxy.Type.HTTP : Proxy.Type.SOCKS;
            return Collections.singletonList(new Proxy(type, InetSocketAddress.createUnresolved(config.host, config.port)));
        }
        if (state instanceof ProxyError) {
            return Collections.singletonList(TorClient.torProxy);
        }
        return Collections.singletonList(Proxy.NO_PROXY);
    }

    @Override
    public void connectFailed(URI uri, SocketAddress address, IOException failure) {
    }
}
