package unnamed;

import java.util.List;

/** A note's text as sent (mentions rewritten to nostr:npub references) and the pubkeys it mentions. */
public class ComposedText {
    public final String text;
    public final List mentions;

    public ComposedText(String text, List mentions) {
        this.text = text;
        this.mentions = mentions;
    }
}
