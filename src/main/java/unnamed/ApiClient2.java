package unnamed;

/** The client ActionDispatcher kind 20 launches a suspend block (DeferredTask kind 27) against. */
public class ApiClient2 {
}
