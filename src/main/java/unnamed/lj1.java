/*
 * An interface whose default e passes the value of d for the same start, end and velocity as the
 * first argument of c. Its default a ignores the converter and wraps this in a CallHub.
 */
package unnamed;

public interface lj1 extends zf {
    @Override
    default Schedule a(gs5 converter) {
        return new CallHub(this);
    }

    default float e(float start, float end, float velocity) {
        return c(d(start, end, velocity), start, end, velocity);
    }

    float b(long time, float start, float end, float velocity);

    float c(long time, float start, float end, float velocity);

    long d(float start, float end, float velocity);
}
