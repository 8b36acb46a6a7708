/*
 * A SourceProvider that holds one FrameWriter given at construction.
 */
package unnamed;

public final class WrappedSourceHolder implements SourceProvider {
    public final FrameWriter source;

    public WrappedSourceHolder(FrameWriter source) {
        this.source = source;
    }

}
