// Stand-in: Ktor's Logger (org.slf4j.Logger on the JVM) under the renamed name dr2 (bundled library code).
package unnamed;

public interface dr2 extends org.slf4j.Logger {
}
