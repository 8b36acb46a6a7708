// Stand-in: Navigation's NavArgumentBuilder (the receiver of navArgument { }) under a readable name (bundled library code).
package unnamed;

public class ChangeHolder {
    public final StyleSpec style = new StyleSpec();
}
