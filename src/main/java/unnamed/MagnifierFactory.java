/*
 * Builds an Android Magnifier for a view and wraps it in an e94 handle. With useDefault the
 * platform defaults are used; otherwise size, corner radius and elevation go through the density
 * argument. Each value is set on a Magnifier.Builder only when it is given, so the builder's own
 * defaults remain for the rest. isSupported always reports true.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierFactory implements MagnifierProvider {
    public static final MagnifierFactory INSTANCE = new MagnifierFactory();

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final MagnifierHandle create(View view, boolean useDefault, long size, float cornerRadius, float elevation, boolean clippingEnabled, mz0 density, float initialZoom) {
        // useDefault ignores every other argument, including clippingEnabled and initialZoom.
        if (useDefault) {
            return new e94(new Magnifier(view));
        }
        long sizePx = density.m0(size);
        float cornerRadiusPx = density.C(cornerRadius);
        float elevationPx = density.C(elevation);
        Magnifier.Builder builder = new Magnifier.Builder(view);
        // Both packed halves NaN marks an unspecified size
        if (sizePx != 9205357640488583168L) {
            // The packed long holds the width's float bits in its high 32 bits and the height's in
            // its low 32 bits.
            long widthBits = sizePx >> 32;
            int width = i83.c0(Float.intBitsToFloat((int) widthBits));
            int height = i83.c0(Float.intBitsToFloat((int) (sizePx & 4294967295L)));
            builder.setSize(width, height);
        }
        // NaN means "not given". Skipping it keeps the builder's default, and the same rule holds
        // for elevation and zoom. initialZoom is used as is, without the density conversion.
        if (!Float.isNaN(cornerRadiusPx)) {
            builder.setCornerRadius(cornerRadiusPx);
        }
        if (!Float.isNaN(elevationPx)) {
            builder.setElevation(elevationPx);
        }
        if (!Float.isNaN(initialZoom)) {
            builder.setInitialZoom(initialZoom);
        }
        builder.setClippingEnabled(clippingEnabled);
        Magnifier magnifier = builder.build();
        return new e94(magnifier);
    }
}
