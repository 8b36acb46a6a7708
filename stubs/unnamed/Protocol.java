// Stand-in: Ktor's Parameters (a URL's query parameters) under the readable name Protocol (bundled library code).
package unnamed;

public interface Protocol {
}
