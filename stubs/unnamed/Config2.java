// Stand-in: ktor's StringValues under the name Config2 (bundled library code): the base of a body's headers (ConfigDefaults).
package unnamed;

public interface Config2 {
}
