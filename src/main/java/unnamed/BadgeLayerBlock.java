package unnamed;

/** ProgressLabelContent's badge layer block (scale, badge progress, size), which nothing in the tree builds: body not in the tree. */
public final class BadgeLayerBlock implements Callback1 {
    public BadgeLayerBlock(float scale, float badgeProgress, float size) {
    }

    @Override
    public Object invoke(Object layer) {
        throw new UnsupportedOperationException("BadgeLayerBlock: body not in the tree");
    }
}
