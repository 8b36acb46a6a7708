// Stand-in: Ktor's ResponseAdapter under its readable name (bundled library code); the type of the response-adapter attribute.
package unnamed;

public interface ResponseAdapter {
}
