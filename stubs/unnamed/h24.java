// Stand-in: a library marker interface under the renamed name h24 (bundled library code); ExtensionBase's messages implement it.
package unnamed;

public interface h24 {
}
