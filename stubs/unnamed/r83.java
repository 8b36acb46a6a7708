// Stand-in: Compose's MeasureScope under the renamed name r83 (bundled library code); t0 is layout(width, height, lines, placementBlock).
package unnamed;

import java.util.Map;

public interface r83 extends mz0, ea2 {
    default jh2 getLayoutDirection() {
        return jh2.Ltr;
    }

    /** isLookingAhead: the stand-in renderer runs no lookahead pass. */
    default boolean x() {
        return false;
    }

    default q83 t0(int width, int height, Map alignmentLines, qq1 placementBlock) {
        return new Result(width, height, alignmentLines, placementBlock);
    }

    final class Result implements MeasureResult {
        final int width;
        final int height;
        final Map lines;
        final qq1 block;

        Result(int width, int height, Map lines, qq1 block) {
            this.width = width;
            this.height = height;
            this.lines = lines;
            this.block = block;
        }

        @Override
        public Map a() {
            return lines;
        }

        @Override
        public void b() {
        }

        @Override
        public qq1 c() {
            return block;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public int getWidth() {
            return width;
        }
    }
}
