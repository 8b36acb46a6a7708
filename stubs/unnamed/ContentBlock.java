// Stand-in: a composable content slot (rememberComposableLambda's result) under the readable name ContentBlock (bundled library code); every StaticComposable is one.
package unnamed;

public interface ContentBlock {
}
