// Stand-in: Compose's DragAndDropTarget's second drop argument under the renamed name vg0 (bundled library code).
package unnamed;

public interface vg0 {
}
