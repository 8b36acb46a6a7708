package unnamed;

/** The type of TypedPair's first value; nothing in the tree tells more. */
public class ParamsHolder {
}
