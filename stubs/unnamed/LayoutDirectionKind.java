// Stand-in: Compose's LayoutDirection under the readable name LayoutDirectionKind (bundled library code); the one enum is jh2.
package unnamed;

public interface LayoutDirectionKind extends LayoutDirection {
}
