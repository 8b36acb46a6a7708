// Stand-in: Material3's ripple Indication (ripple(bounded, radius) / rippleOrFallbackImplementation) under the name RippleIndication (bundled library code); the plain views draw no ripple.
package unnamed;

public final class RippleIndication {
    public final boolean bounded;
    public final float radius;

    public RippleIndication(boolean bounded, float radius) {
        this.bounded = bounded;
        this.radius = radius;
    }

    /** ripple(bounded, radius, color = unspecified): one remembered indication per (bounded, radius). */
    public static RippleIndication create(boolean bounded, float radius, qr1 composer, int changed, int defaults) {
        if ((defaults & 1) != 0) bounded = true;
        if ((defaults & 2) != 0) radius = Float.NaN;
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof RippleIndication) || ((RippleIndication) remembered).bounded != bounded
                || Float.compare(((RippleIndication) remembered).radius, radius) != 0) {
            remembered = new RippleIndication(bounded, radius);
            composer.updateRememberedValue(remembered);
        }
        return (RippleIndication) remembered;
    }
}
