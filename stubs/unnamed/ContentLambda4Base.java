// Stand-in: Kotlin's Function3 under the name ContentLambda4Base (bundled library code), one with Callback2.
package unnamed;

public interface ContentLambda4Base extends Callback2 {
}
