// Stand-in: Compose's Autofill (platform autofill for a composition) under the readable name AutofillBase (bundled library code).
package unnamed;

public abstract class AutofillBase {
}
