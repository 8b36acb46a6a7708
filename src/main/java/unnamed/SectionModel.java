package unnamed;

/** A settings section ComposeLambda2 3 hands to its label content; nothing in the tree builds that kind. */
public class SectionModel {
}
