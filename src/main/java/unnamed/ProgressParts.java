package unnamed;

/** ProgressLabelContent's progress slice and bar, which nothing in the tree builds: bodies not in the tree. */
public final class ProgressParts {
    private ProgressParts() {
    }

    public static float segment(float progress, float start, float width) {
        throw new UnsupportedOperationException("ProgressParts.segment: body not in the tree");
    }

    public static void bar(float length, boolean flag, float fraction, int kind, qr1 composer, int changed) {
        throw new UnsupportedOperationException("ProgressParts.bar: body not in the tree");
    }
}
