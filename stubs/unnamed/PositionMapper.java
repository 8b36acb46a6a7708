// Stand-in: Compose's PositionCalculator (screenToLocal) under the renamed name PositionMapper (bundled library code).
package unnamed;

public interface PositionMapper {
    long toLocal(long screenPosition);
}
