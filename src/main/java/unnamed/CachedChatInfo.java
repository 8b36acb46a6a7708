// One cached chat item's bytes (StateMachine kind 18 sizes the cache by data.length).
package unnamed;

public final class CachedChatInfo {
    public final byte[] data;

    public CachedChatInfo(byte[] data) {
        this.data = data;
    }
}
