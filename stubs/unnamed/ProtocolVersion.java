// Stand-in: Ktor's HttpProtocolVersion under the renamed name ProtocolVersion (bundled library code).
package unnamed;

public final class ProtocolVersion {
    public final String name;
    public final int major;
    public final int minor;

    public ProtocolVersion(String name, int major, int minor) {
        this.name = name;
        this.major = major;
        this.minor = minor;
    }

    @Override
    public String toString() {
        return name + '/' + major + '.' + minor;
    }
}
