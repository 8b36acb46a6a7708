// Stand-in: Ktor's HttpMessage under the renamed name HttpMessageBase (bundled library code): a message's headers
// (ConfigDefaults is their name here).
package unnamed;

public interface HttpMessageBase {
    ConfigDefaults getConfig();
}
