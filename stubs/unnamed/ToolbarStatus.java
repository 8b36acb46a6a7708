// Stand-in: Compose's TextToolbarStatus under the readable name ToolbarStatus (bundled library code).
package unnamed;

public enum ToolbarStatus {
    Shown,
    Hidden
}
