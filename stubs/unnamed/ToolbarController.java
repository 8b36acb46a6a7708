// Stand-in: Compose's TextToolbar under the readable name ToolbarController (bundled library code).
package unnamed;

public interface ToolbarController {
}
