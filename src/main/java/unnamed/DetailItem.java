package unnamed;

/** The item ComposeBlock 1 re-renders through CacheUtil.h (`new ComposeBlock(item, callback, handler, changed)`); nothing in the tree builds one, so it has no members. */
public class DetailItem {
}
