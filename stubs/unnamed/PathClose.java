// Stand-in: Compose's vector path node Close under the readable name PathClose (bundled library code).
package unnamed;

public class PathClose extends i54 {
    public static final PathClose INSTANCE = new PathClose();
    public static final PathClose instance = INSTANCE;

    private PathClose() {
        super('Z');
    }
}
