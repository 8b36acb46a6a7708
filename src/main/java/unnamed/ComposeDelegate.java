/*
 * Abstract base that only joins the ke5 and az0 interfaces.
 */
package unnamed;

public abstract class ComposeDelegate implements ke5, az0 {
}
