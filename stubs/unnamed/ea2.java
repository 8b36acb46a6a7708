// Stand-in: Compose's IntrinsicMeasureScope (a density with a layout direction) under the renamed name ea2 (bundled library
// code); every r83 is one.
package unnamed;

public interface ea2 extends mz0 {
    jh2 getLayoutDirection();
}
