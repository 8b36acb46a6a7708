// Stand-in: OkHttp's UnreadableResponseBody under the renamed name yu5 (bundled library code): keeps the type and length, refuses the bytes.
package unnamed;

public final class yu5 extends op4 {
    private final Object contentType;
    private final long contentLength;

    public yu5(Object contentType, long contentLength) {
        this.contentType = contentType;
        this.contentLength = contentLength;
    }

    @Override
    public Object d() {
        return contentType;
    }

    @Override
    public long c() {
        return contentLength;
    }
}
