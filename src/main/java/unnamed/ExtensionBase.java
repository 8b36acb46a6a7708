/*
 * Abstract and memberless, so concrete subclasses implement all of h24.
 */
package unnamed;

public abstract class ExtensionBase implements h24 {
}
