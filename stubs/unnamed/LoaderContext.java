// Stand-in: Coil's ImageLoader as a fetcher factory's argument, under the name LoaderContext (bundled library code); no
// members are called.
package unnamed;

public interface LoaderContext {
}
