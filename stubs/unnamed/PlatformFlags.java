// Stand-in: protobuf's UnsafeUtil availability flags under the renamed name PlatformFlags (bundled library code):
// whether the array and buffer writes Utf8Coder kind 1 makes through Memory are there; Memory always is.
package unnamed;

public final class PlatformFlags {
    public static final boolean fastUtf8 = true;
    public static final boolean nativeEnabled = true;

    private PlatformFlags() {
    }
}
