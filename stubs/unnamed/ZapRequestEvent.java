// Stand-in: a zap receipt event (its "description" tag holds the zap request) under the name ZapRequestEvent (bundled library code).
package unnamed;

public class ZapRequestEvent extends BaseRumorEvent {
    public ZapRequestEvent(int kind, long createdAt, String id, String pubKey, String content, String sig, String[][] tags) {
        super(kind, createdAt, id, pubKey, content, sig, tags);
    }
}
