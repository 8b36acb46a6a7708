/*
 * A layout node measures its child as an animated square and places it at an animated offset.
 * measure picks a target size: 28 dp when large, 16 dp when there is neither content nor label,
 * else 24 dp. It also picks a target offset. When either target differs from the current spring
 * target, measure starts a SpringCoroutine, mode 0 for size and 1 for offset. The measured size
 * comes from sizeState once it exists, so the layout trails the target while the spring runs.
 * lastSize and lastOffset are seeded on the first measure.
 */
package unnamed;

public final class IconSizeNode extends ModifierNodeBase implements MeasuringNode {
    public NodeInput input;
    public boolean hasLabel;
    public boolean isLarge;
    public Listener2 offsetState;
    public Listener2 sizeState;
    public float lastOffset;
    public float lastSize;

    @Override
    public final boolean isOpaque() {
        return false;
    }

    @Override
    public final void startAnimations() {
        Coroutines.launch(getCoroutineScope(), null, null, new AttachCoroutine(this, null, 3), 3);
    }

    @Override
    public final LayoutResult measure(MeasureContext scope, MeasurableChild measurable, long constraints) {
        // Content counts as present only when the child reports non-zero intrinsic heights.
        boolean hasContent = measurable.maxIntrinsicHeight(SequenceUtils.maxHeight(constraints)) != 0 && measurable.minIntrinsicHeight(SequenceUtils.maxWidth(constraints)) != 0;
        // Target size in dp
        float size;
        if (this.isLarge) {
            size = 28.0f;
        } else if (!hasContent && !this.hasLabel) {
            float tokenValue = androidx.compose.material3.a.a_2;
            size = 16.0f;
        } else {
            float tokenValue = androidx.compose.material3.a.a_2;
            size = 24.0f;
        }
        float temp = scope.toPx(size);
        Listener2 sizeState = this.sizeState;
        // Before sizeState exists the target is used directly; the size is truncated to whole
        // pixels.
        float size2 = sizeState == null ? temp : ((Number) sizeState.animationState.valueState.getValue()).floatValue();
        int real_size = (int) size2;
        if (!(real_size >= 0 & real_size >= 0)) {
            Checks.require("width and height must be >= 0");
        }
        // The child gets exact constraints of real_size on both axes.
        MeasuredItem placeable = measurable.getParentData(ConstraintsHelper.create(real_size, real_size, real_size, real_size));
        float tokenValue = androidx.compose.material3.a.a_2;
        // Default offset centres the size within 32 dp, e.g. 24 dp gives 4 dp; the cases below use
        // 22 dp, 2 dp or 24 dp.
        float offset = scope.toPx((32.0f - scope.toDp(temp)) / 2.0f);
        tokenValue = androidx.compose.material3.a.a_2;
        float maxOffset = scope.toPx(28.0f - 4.0f);
        boolean isLarge = this.isLarge;
        if (isLarge && this.hasLabel) {
            offset = maxOffset - scope.toPx(2.0f);
        } else if (isLarge && !this.hasLabel) {
            offset = scope.toPx(2.0f);
        } else if (this.hasLabel) {
            offset = maxOffset;
        }
        Listener2 sizeTarget = this.sizeState;
        Float targetSize;
        if (sizeTarget != null) {
            targetSize = (Float) sizeTarget.targetState.getValue();
        } else {
            targetSize = null;
        }
        // Springs restart only when the target changes, not on every measure.
        if (targetSize == null || targetSize.floatValue() != temp) {
            Coroutines.launch(getCoroutineScope(), null, null, new SpringCoroutine(this, temp, null, 0), 3);
        }
        Listener2 offsetTarget = this.offsetState;
        Float targetOffset;
        if (offsetTarget != null) {
            targetOffset = (Float) offsetTarget.targetState.getValue();
        } else {
            targetOffset = null;
        }
        if (targetOffset == null || targetOffset.floatValue() != offset) {
            Coroutines.launch(getCoroutineScope(), null, null, new SpringCoroutine(this, offset, null, 1), 3);
        }
        // Both values NaN marks the first measure, so they are seeded with the current targets.
        if (Float.isNaN(this.lastSize) && Float.isNaN(this.lastOffset)) {
            this.lastSize = temp;
            this.lastOffset = offset;
        }
        return scope.layout(real_size, real_size, EmptyFlowValue.EMPTY_MAP, new LayoutBlock(placeable, this, offset));
    }
}
