// Stand-in: kotlinx.coroutines' parent handle of a job (ChildHandle) as the tree reads it, under the renamed name xf0 (bundled library code).
package unnamed;

/** What wb2.g reads from a job: a yf0 (the job hangs on a parent JobSupport) or NONE. */
public interface xf0 {
    xf0 NONE = new xf0() {
    };
}
