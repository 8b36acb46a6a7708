// Stand-in: Compose's PopupProperties under the renamed name eb4 (bundled library code; the dropdown menu's properties, which the stand-in menu does not read).
package unnamed;

public class eb4 {
}
