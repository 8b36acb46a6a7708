package unnamed;

/** What cancels a request store's in-flight background updates when its owner gives one (RequestStore). */
public interface UpdateCanceller {
}
