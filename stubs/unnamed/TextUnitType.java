// Stand-in: Compose's TextUnitType under the readable name TextUnitType (bundled library code): a TextUnit's type bits (high
// 32) are 0 Unspecified, 1 Sp, 2 Em.
package unnamed;

public enum TextUnitType implements SizeUnitType {
    Unspecified,
    Sp,
    Em
}
