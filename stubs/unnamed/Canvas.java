// Stand-in: Compose's Canvas under the readable name Canvas (bundled library code); one with CanvasApi (its AndroidCanvas is
// AndroidCanvasApi).
package unnamed;

public interface Canvas extends CanvasApi {
}
