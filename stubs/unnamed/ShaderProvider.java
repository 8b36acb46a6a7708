// Stand-in: Compose's ShaderBrush under the name ShaderProvider (bundled library code), one with ShaderSource.
package unnamed;

public abstract class ShaderProvider extends ShaderSource {
}
