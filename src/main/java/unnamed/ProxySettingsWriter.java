/*
 * Turns a NetworkSettings proxy configuration into a flat key-value map and saves it through the
 * settings store in one call. Only valid or non-empty fields are added. Each of the five
 * PROXY_KEYS is then copied from the built map, and the password is sealed before storage.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class ProxySettingsWriter {
    /**
     * The fixed set of keys copied into every saved map.
     */
    public static final List PROXY_KEYS;
    public final SettingsStore writer;
    public final PasswordSealer passwordSealer;

    public ProxySettingsWriter(SettingsStore writer, PasswordSealer passwordSealer) {
        this.writer = writer;
        this.passwordSealer = passwordSealer;
    }

    static {
        PROXY_KEYS = CollectionUtil.listOf(new String[]{"net_mode", "net_proxy_type", "net_proxy_host", "net_proxy_port", "net_proxy_user"});
    }

    public final void writeProxyConfig(NetworkSettings proxyConfig) {
        proxyConfig.getClass();
        NetworkSettings defaults = ProxyConfig.torProxy;
        SettingsMapBuilder builder = new SettingsMapBuilder();
        builder.put("net_mode", proxyConfig.mode.key);
        ProxyEndpoint proxy = proxyConfig.proxy;
        ProxyType type = proxy.type;
        String user = proxy.user;
        builder.put("net_proxy_type", type.key);
        String host = proxy.host;
        if(!tc5.D0(host)) {
            builder.put("net_proxy_host", tc5.b1(host).toString());
        }
        int port = proxy.port;
        // Ports outside 1 to 65535 are left out, so 0 or 65536 is not stored, while 8080 becomes
        // "8080".
        if(1 <= port && port < 0x10000) {
            builder.put("net_proxy_port", String.valueOf(port));
        }
        boolean hasUser = false;
        if(user != null) {
            if(user.length() > 0) {
                hasUser = true;
            }
            if(hasUser) {
                builder.put("net_proxy_user", user);
            }
        }
        SettingsMapBuilder built = builder.build();
        HashMap values = new HashMap();
        // Keys skipped above still get an entry, holding whatever built.get returns for them.
        for(Object key: ProxySettingsWriter.PROXY_KEYS) {
            values.put(((String)key), built.get(((String)key)));
        }
        String password = proxy.password;
        // The password is only sealed and stored together with a user name.
        if(password != null) {
            boolean hasPassword = password.length() > 0;
            String sealed = null;
            if(hasPassword && user != null && user.length() != 0) {
                PasswordSealer sealer = this.passwordSealer;
                if(hasPassword) {
                    sealed = sealer.seal(password);
                }
                values.put("net_proxy_password_sealed", sealed);
                this.writer.save(values);
                return;
            }
        }
        // Every other case writes the sealed-password key as null, for example a password given
        // with an empty user name.
        values.put("net_proxy_password_sealed", null);
        this.writer.save(values);
    }
}
