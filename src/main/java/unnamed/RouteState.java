package unnamed;

/** The account state CallController.route holds: a LoggedInState once an account is signed in, else null. */
public interface RouteState {
}
