// Stand-in: Compose's PlatformSpanStyle under the readable name PlatformExtras (bundled library code).
package unnamed;

public interface PlatformExtras {
}
