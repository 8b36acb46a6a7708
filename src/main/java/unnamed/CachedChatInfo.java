// One cached chat item's bytes (StateMachine kind 18 sizes the cache by data.length); as a fetched media file
// (ImageLoader) also its MIME type.
package unnamed;

public final class CachedChatInfo {
    public final byte[] data;
    public final String mimeType;

    public CachedChatInfo(byte[] data) {
        this(data, null);
    }

    public CachedChatInfo(byte[] data, String mimeType) {
        this.data = data;
        this.mimeType = mimeType;
    }
}
