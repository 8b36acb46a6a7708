// Stand-in: Material's Icons.Default object under the readable name IconsHolder (bundled library code).
package unnamed;

public class IconsHolder {
    public IconsHolder() {
    }
}
