// Stand-in: Compose's PlatformTextStyle under the readable name PlatformParagraphExtras (bundled library code); the one class
// is s94.
package unnamed;

public interface PlatformParagraphExtras {
}
