// Stand-in: Compose's Interaction (press/focus/hover events of an interaction source) under the renamed name StateEvent (bundled library code).
package unnamed;

public interface StateEvent {
}
