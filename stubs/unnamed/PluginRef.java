// Stand-in: Ktor's Logger (org.slf4j.Logger on the JVM) as ValidationPluginKeys names it, under the renamed name
// PluginRef (bundled library code); one with dr2.
package unnamed;

public interface PluginRef extends dr2 {
}
