// Stand-in: Compose's ShaderBrush base under the renamed name ShaderSource (bundled library code): a brush made from a shader for a given size.
package unnamed;

public abstract class ShaderSource {
    /** The shader that paints an area of the given packed size. */
    public abstract android.graphics.Shader createShader(long size);
}
