// Stand-in: the element type of AbstractValueEncoder's shared empty handle array (bundled library code).
package unnamed;

public class ProgressTracker {
}
