package unnamed;

/** The collection CollectionUtil.itemContent (ComposeLambda3 kind 8) shows an item of; nothing in the tree builds one and what it holds is not in the tree. */
public class Collection2 {
}
