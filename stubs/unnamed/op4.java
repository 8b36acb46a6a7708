// Stand-in: OkHttp's ResponseBody under the renamed name op4 (bundled library code): d() contentType, c() contentLength.
package unnamed;

public abstract class op4 {
    public abstract Object d();

    public abstract long c();
}
