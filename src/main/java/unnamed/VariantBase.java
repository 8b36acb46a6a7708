/*
 * Base for rumor events whose `variant` chooses how `formatText` works. Variant 3 formats the
 * content except for certain kinds; every other variant uses the `RumorEvent` formatting.
 */
package unnamed;

public abstract class VariantBase extends RumorEvent {
    public final int variant;

    public VariantBase(String pubkey, String rumorJson, long createdAt, int kind, String[][] parsedTags, String canonicalContent, String content, int variant) {
        // Always passes 0 as the last superclass argument and keeps `variant` in its own field.
        super(pubkey, rumorJson, createdAt, kind, parsedTags, canonicalContent, content, 0);
        this.variant = variant;
    }

    @Override
    public String formatText() {
        switch (variant) {
            case 3:
                {
                    int kind = this.kind;
                    // Kinds 0, 3 and 10000-19999 produce no text.
                    return kind != 0 && kind != 3 && (kind < 10000 || kind >= 20000) ? DescriptorBuilder.format(content) : "";
                }
            default:
                return super.formatText();
        }
    }
}
