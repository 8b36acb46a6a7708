package unnamed;

/** Something with a content description (DescriptionHolder is the one kind). */
public abstract class DescriptionBase {
}
