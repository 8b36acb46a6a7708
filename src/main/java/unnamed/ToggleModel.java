package unnamed;

/** The owner of the wallet top bar's action (ComposeLambda2's default kind hands it to Callback4 3): the wallet's view model. */
public interface ToggleModel {
}
