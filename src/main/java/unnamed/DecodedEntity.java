package unnamed;

/** A NIP-19 entity found in text (Nip19Parser): the entity, the code as written, and the text that followed it (null: none). */
public final class DecodedEntity {
    public final Entity entity;
    public final String text;
    public final String additionalChars;

    public DecodedEntity(Entity entity, String text, String additionalChars) {
        this.entity = entity;
        this.text = text;
        this.additionalChars = additionalChars;
    }
}
