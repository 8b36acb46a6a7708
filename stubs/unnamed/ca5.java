// Stand-in: a byte source (ktor's Input / kotlinx-io Source) under the renamed name ca5 (bundled library code): readAll reads what is left.
package unnamed;

public interface ca5 {
    byte[] readAll();
}
