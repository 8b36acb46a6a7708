// Stand-in: a merged class of the minified build; `a` is kotlinx.serialization-json's Json.Default (bundled library code). Other members belong to their own roles.
package unnamed;

public final class do4 {
    public static final JsonCodec a = zb2.d;

    private do4() {
    }

    /** The context menu's message summary (content, type, attachment MIME type), which nothing in the tree builds: body not in the tree. */
    public static String g(String content, String contentType, String attachmentType, boolean hasAttachment) {
        throw new UnsupportedOperationException("do4.g: body not in the tree");
    }
}
