/*
 * Abstract rule tree node with a child list; subclasses define matching, acceptance and
 * simplification.
 */
package unnamed;

import java.util.ArrayList;

public abstract class RuleNode {

    public ArrayList children;

    public abstract boolean matches(RuleInput input);

    public abstract boolean accepts(RuleInput input);

    public abstract RuleNode simplify();
}
