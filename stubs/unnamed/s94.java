// Stand-in: Compose's PlatformTextStyle under the renamed name s94 (bundled library code).
package unnamed;

public class s94 implements PlatformParagraphExtras {
}
