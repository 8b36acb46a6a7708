/*
 * Value type carrying one font weight adjustment; equality, hash and text form all depend on that
 * single int.
 */
package unnamed;

public final class FontResolveInterceptor implements ResolveInterceptor {
    public final int fontWeightAdjustment;

    public FontResolveInterceptor(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontResolveInterceptor)) {
            return false;
        }
        FontResolveInterceptor fontResolveInterceptor = (FontResolveInterceptor) obj;
        // Only the adjustment is compared, so any two interceptors built with, say, 300 are equal
        // and hash alike, and they can be used as the same map key.
        return this.fontWeightAdjustment == fontResolveInterceptor.fontWeightAdjustment;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.fontWeightAdjustment);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AndroidFontResolveInterceptor(fontWeightAdjustment=");
        return LocaleUtils.appendIntAndClose(sb, this.fontWeightAdjustment, ')');
    }
}
