// Stand-in: the default scroll animator of Compose's bring-into-view (the BringIntoViewSpec default object) under the readable name SpringAnimator (bundled library code): it keeps the interface's default distance rules (the views do not scroll by it).
package unnamed;

public final class SpringAnimator implements ScrollBehavior2 {
}
