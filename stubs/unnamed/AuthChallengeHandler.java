// Stand-in: OkHttp's Authenticator under the renamed name AuthChallengeHandler (bundled library code); asServed() makes a served okhttp3.Authenticator of it.
package unnamed;

public interface AuthChallengeHandler {
    HttpRequest authenticate(RouteInfo route, HttpResponse response);

    default okhttp3.Authenticator asServed() {
        return (route, response) -> {
            HttpRequest request = authenticate(route == null ? null : new RouteInfo(route), new HttpResponse(response));
            return request == null ? null : request.real;
        };
    }
}
