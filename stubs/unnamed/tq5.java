// Stand-in: Compose's Transition.Segment under the renamed name tq5 (bundled library code); ConvertFunction's transition specs take it.
package unnamed;

public interface tq5 {
}
