package unnamed;

/** A clip entry (Compose's ClipEntry): the platform ClipData. */
public class TagList {
    public final android.content.ClipData clipData;

    public TagList(android.content.ClipData clipData) {
        this.clipData = clipData;
    }
}
