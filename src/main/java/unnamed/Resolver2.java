package unnamed;

/**
 * Single-method interface that resolves a TextInput to a MaskResult, so it can be supplied as a
 * lambda.
 */
public interface Resolver2 {
    MaskResult resolve(TextInput input);
}
