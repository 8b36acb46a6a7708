package unnamed;

/** The base of the immutable value holders (LongValue). No members. */
public abstract class BaseValue {
}
