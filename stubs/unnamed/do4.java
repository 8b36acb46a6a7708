// Stand-in: a merged class of the minified build; `a` is kotlinx.serialization-json's Json.Default (bundled library code). Other members belong to their own roles.
package unnamed;

public final class do4 {
    public static final JsonCodec a = zb2.d;

    private do4() {
    }

    /**
     * A message's one-line summary (a quoted or replied-to message): the chat list's preview of its type and content
     * (ChatViewModel.previewText; a text with a file counts as a media message), its nostr: mentions shortened.
     */
    public static String g(String content, String contentType, String attachmentType, boolean hasAttachment) {
        String type = hasAttachment && "text".equals(contentType) ? "media" : contentType;
        return ChatViewModel.previewText(type, content, "", (kotlin.jvm.functions.Function1<Object, Object>) pubkey -> null);
    }
}
