package unnamed;

/** A local CallHubSuspendState keeps across suspension of CallHub.computeTotal; nothing in the tree builds one. */
public class PageState {
}
