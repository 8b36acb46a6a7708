// Stand-in: Compose's PlatformSpanStyle under the renamed name l94 (bundled library code).
package unnamed;

public class l94 {
}
