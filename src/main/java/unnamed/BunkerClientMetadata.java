package unnamed;

/** A NIP-46 client's metadata (name, url, image), every field optional (BunkerClientMetadataSerializer). */
public final class BunkerClientMetadata {
    public final String name;
    public final String url;
    public final String image;

    public BunkerClientMetadata(String name, String url, String image) {
        this.name = name;
        this.url = url;
        this.image = image;
    }

    /** Deserialization constructor: bit i of seen is set when field i was read; an absent field is null. */
    public BunkerClientMetadata(int seen, String name, String url, String image) {
        this.name = (seen & 1) == 0 ? null : name;
        this.url = (seen & 2) == 0 ? null : url;
        this.image = (seen & 4) == 0 ? null : image;
    }
}
