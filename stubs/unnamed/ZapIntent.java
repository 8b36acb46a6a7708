// Stand-in: the zap request event (kind 9734) a zap receipt embeds, under the name ZapIntent (bundled library code).
package unnamed;

public class ZapIntent extends BaseRumorEvent {
    public ZapIntent(int kind, long createdAt, String id, String pubKey, String content, String sig, String[][] tags) {
        super(kind, createdAt, id, pubKey, content, sig, tags);
    }
}
