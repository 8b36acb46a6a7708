/*
 * An immutable tone state holding one flag, on. equals, hashCode and toString use only that flag,
 * so two instances with the same flag are equal.
 */
package unnamed;

public final class RingbackState implements CallTone {

    public final boolean on;

    public RingbackState(boolean on) {
        this.on = on;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RingbackState) || this.on != ((RingbackState) obj).on) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.on);
    }

    @Override
    public final String toString() {
        return "Ringback(on=" + this.on + ")";
    }
}
