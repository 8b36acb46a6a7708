// Stand-in: the service interface whose providers ServiceLoaderAction looks up through java.util.ServiceLoader,
// under the renamed name LoadedService (bundled library code). No provider names it, so the loader finds none.
package unnamed;

public interface LoadedService {
}
