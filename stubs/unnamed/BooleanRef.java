// Stand-in: Kotlin's Ref.BooleanRef as the drag handlers use it (a boolean cell under the field name value), under the name
// BooleanRef in this package (bundled library code): one BooleanHolder.
package unnamed;

public class BooleanRef extends BooleanHolder {
}
