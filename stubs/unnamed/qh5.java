// Stand-in: OkHttp's TaskRunner under the renamed name qh5 (bundled library code): d makes a new task queue. The app's HTTP
// runs on the served OkHttp, which keeps its own runner; nothing makes a qh5.
package unnamed;

public interface qh5 {
    Object d();
}
