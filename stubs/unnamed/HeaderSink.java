// Stand-in: the ktor OkHttp engine's header block (key, value) -> addHeader under the renamed name HeaderSink (bundled library code): hands on to OkHttp's Headers.Builder.
package unnamed;

public class HeaderSink {
    public final okhttp3.Headers.Builder builder;

    public HeaderSink(okhttp3.Headers.Builder builder) {
        this.builder = builder;
    }

    public void add(String name, String value) {
        builder.add(name, value);
    }
}
