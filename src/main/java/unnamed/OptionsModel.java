package unnamed;

/** The display options' owner ComposeLambda2 13 hands to SelectAction 17; nothing in the tree builds that kind. */
public class OptionsModel {
}
