// Stand-in: Compose's PlatformParagraphStyle under the readable name PlatformParagraphStyle (bundled library code); the one
// class is h94.
package unnamed;

public interface PlatformParagraphStyle {
}
