// Stand-in: Compose's CompositionLocal map type under the name k74 (bundled library code); the one map is standin.compose.LocalMapImpl.
package unnamed;

public interface k74 {
}
