/*
 * Brush backed by one fixed Shader, which is returned unchanged whatever size is requested.
 */
package unnamed;

import android.graphics.Shader;

public final class ShaderBrush extends ShaderSource {
    public final Shader shader;
    public ShaderBrush(Shader shader) {
        this.shader = shader;
    }

    @Override
    public final Shader createShader(long size) {
        return this.shader;
    }
}
