/*
 * Character style that draws text with a shader taken from derived snapshot state, at a fixed
 * alpha.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class BrushSpan
extends CharacterStyle
implements UpdateAppearance {
    public final ShaderProvider brush;
    public final float alpha;
    public final MutableState2 sizeState;
    public final ComputedState shader;

    public BrushSpan(ShaderProvider brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        // Mutable snapshot state holding a size, starting from a fixed packed SizeValue constant.
        this.sizeState = SnapshotStateKt.mutableStateOf(new SizeValue(9205357640488583168L));
        // As derived state, the shader is cached, and getValue recomputes it only after snapshot
        // state it read has changed.
        this.shader = SnapshotStateKt.derivedStateOf(new ActionTask(8, this));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Alpha is applied to the paint before the shader is set, on every draw.
        ComposeUtils.applyAlpha(textPaint, this.alpha);
        textPaint.setShader((Shader)this.shader.getValue());
    }
}
