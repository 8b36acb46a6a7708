// Stand-in: Kotlin's Function1 under the readable name ContentLambda (bundled library code): a block given a ByteBuffer.
package unnamed;

public interface ContentLambda extends kotlin.jvm.functions.Function1<Object, Object> {
}
