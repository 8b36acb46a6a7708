/*
 * Lays a child out at its own measured size and shows zIndex in toString.
 */
package unnamed;

public final class ZIndexModifier extends dk3 implements ph2 {
    public float zIndex;

    @Override
    public final q83 h(r83 scope, k83 measurable, long constraints) {
        r84 placeable = measurable.d(constraints);
        // Passes the placeable and this node to the y06 placement block, with kd1.f as the map.
        return scope.t0(placeable.f, placeable.g, kd1.f, new y06(3, placeable, this));
    }

    @Override
    public final String toString() {
        return FormatUtils.appendAndClose(new StringBuilder("ZIndexModifier(zIndex="), this.zIndex, ')');
    }
}
