package unnamed;

/** The toggle's owner ComposeLambda2's default kind hands to Callback4 3; nothing in the tree builds that kind. */
public class ToggleModel {
}
