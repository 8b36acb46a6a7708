package unnamed;

/** LoggedInState's name for the account state: the same RouteState. */
public interface AuthState extends RouteState {
}
