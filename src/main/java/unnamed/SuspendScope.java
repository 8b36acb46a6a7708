package unnamed;

/** The scope DeferredResume keeps as its context field; nothing in the tree builds one. */
public class SuspendScope {
}
