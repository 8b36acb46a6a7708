package unnamed;

/** What WrappedSourceHolder is (it declares no member of it). */
public interface SourceProvider {
}
