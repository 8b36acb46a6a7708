// Stand-in: emoji2's TypefaceEmojiRasterizer under the renamed name ss5 (bundled library code): the emoji metadata a TextFilter is handed; no emoji font here, so none is made.
package unnamed;

public class ss5 {
}
