// Stand-in: Compose's TextUnitType under the readable name SizeUnitType (bundled library code); the one enum is TextUnitType.
package unnamed;

public interface SizeUnitType {
}
