// Stand-in: the URL detector's URL parts (bundled library code) under the renamed name UrlComponent.
package unnamed;

public enum UrlComponent {
    SCHEME,
    USERNAME_PASSWORD,
    HOST,
    PORT,
    PATH,
    QUERY,
    FRAGMENT
}
