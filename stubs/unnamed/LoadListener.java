// Stand-in: Coil's EventListener under the renamed name LoadListener (bundled library code).
package unnamed;

public interface LoadListener {
}
