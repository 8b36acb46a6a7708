// Stand-in: Compose's PlatformParagraphStyle under the renamed name h94 (bundled library code).
package unnamed;

public class h94 implements PlatformParagraphStyle {
}
