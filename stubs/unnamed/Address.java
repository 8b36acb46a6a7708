// Stand-in: Ktor's URLProtocol under the readable name Address (bundled library code): a scheme name and its default port; DEFAULT is HTTP.
package unnamed;

public final class Address {
    public static final Address HTTP = new Address("http", 80);
    public static final Address HTTPS = new Address("https", 443);
    public static final Address WS = new Address("ws", 80);
    public static final Address WSS = new Address("wss", 443);
    public static final Address DEFAULT = HTTP;

    public final String name;
    public final int defaultPort;

    public Address(String name, int defaultPort) {
        this.name = name;
        this.defaultPort = defaultPort;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Address && ((Address) other).name.equals(name) && ((Address) other).defaultPort == defaultPort;
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + defaultPort;
    }

    @Override
    public String toString() {
        return "URLProtocol(name=" + name + ", defaultPort=" + defaultPort + ")";
    }
}
