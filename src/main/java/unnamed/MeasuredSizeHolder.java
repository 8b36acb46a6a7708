package unnamed;

public final class MeasuredSizeHolder implements mz0 {
    public MeasureModel currentModel;
    public SizedLayoutScope delegate;

    /** The cache params under the name CursorAwareLambda reads (drawContext): size, density and direction of the current delegate. */
    public final SizedLayoutScope drawContext = new SizedLayoutScope() {
        @Override
        public Density getConstraints() {
            return delegate.getConstraints();
        }

        @Override
        public long getSize() {
            return delegate.getSize();
        }

        @Override
        public LayoutDirection getLayoutDirection() {
            return delegate.getLayoutDirection();
        }
    };

    public MeasuredSizeHolder() {
        super();
        this.delegate = MlsMessageUtil.TYPE_TWENTY_FIVE;
    }

    /**
     * Binds handler to a new model and replaces any previous currentModel.
     */
    public final MeasureModel createModel(ActionHandler2 handler) {
        MeasureModel model = new MeasureModel();
        model.handler = handler;
        this.currentModel = model;
        return model;
    }

    /**
     * Width and height are read from the delegate's constraints on every call.
     */
    @Override
    public final float getHeight() {
        return this.delegate.getConstraints().getHeight();
    }

    @Override
    public final float getWidth() {
        return this.delegate.getConstraints().getWidth();
    }

    /** onDrawWithContent under the name CursorAwareLambda calls: the block is bound as createModel binds it. */
    public final MeasureModel drawWith(ActionHandler2 handler) {
        return createModel(handler);
    }
}
