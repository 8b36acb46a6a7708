// Stand-in: a merged lambda class of the minified build under the readable name DefaultsLambda (bundled library code); variant picks the lambda. Nothing in the tree invokes it.
package unnamed;

public final class DefaultsLambda {
    public final int variant;

    public DefaultsLambda(int variant) {
        this.variant = variant;
    }
}
