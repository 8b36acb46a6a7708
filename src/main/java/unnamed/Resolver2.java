package unnamed;

/**
 * Single-method interface that resolves a Key to a ResolveResult, so it can be supplied as a
 * lambda.
 */
public interface Resolver2 {
    ResolveResult resolve(Key input);
}
