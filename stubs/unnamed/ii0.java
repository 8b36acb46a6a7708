// Stand-in: Compose's ColorProducer under the renamed name ii0 (bundled library code): a gives a colour (packed).
package unnamed;

public interface ii0 {
    long a();
}
