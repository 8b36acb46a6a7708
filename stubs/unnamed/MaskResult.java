// Stand-in: Compose's TransformedText under the readable name MaskResult (bundled library code): the shown text and the offset
// mapping between it and the field's text.
package unnamed;

public final class MaskResult {
    public final TextInput text;
    public final OffsetIdentity offsetMapping;

    public MaskResult(TextInput text, OffsetIdentity offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
