// Stand-in: an R8-merged Compose/Navigation class under the readable name AnimSpec (bundled library code): Navigation's AnimBuilder (enter/exit/popEnter/popExit animation resources) and the EnterTransition companion the screens read (Transitions.defaultSpec).
package unnamed;

public class AnimSpec {
    public int enter = -1;
    public int exit = -1;
    public int popEnter = -1;
    public int popExit = -1;
}
