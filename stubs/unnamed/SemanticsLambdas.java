// Stand-in: a semantics properties block of Compose under the readable holder SemanticsLambdas (bundled library code); the stand-in keeps semantics inert.
package unnamed;

public final class SemanticsLambdas {
    private SemanticsLambdas() {
    }

    public static final qq1 contentProperties = receiver -> hu5.a;
}
