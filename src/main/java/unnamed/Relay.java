/*
 * A relay entry identified by its URL, with read and write flags that the one-argument constructor
 * sets to true.
 */
package unnamed;

public final class Relay extends AppUtilKt {
    public final String url;
    /** NIP-65 markers of a relay-list entry (both true for an nrelay). */
    public final boolean read;
    public final boolean write;

    public Relay(String url) {
        this(url, true, true);
    }

    public Relay(String url, boolean read, boolean write) {
        this.url = url;
        this.read = read;
        this.write = write;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality and hashCode use only the URL. Two entries for the same URL with different read
        // or write flags are therefore equal and collapse to one in a set or as a map key.
        return (other instanceof Relay) && this.url.equals(((Relay) other).url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        // Shows only the URL; the read and write flags are left out.
        return FormatUtils.join("NRelay(url=", this.url, ")");
    }
}
