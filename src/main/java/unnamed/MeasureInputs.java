/*
 * Bundles a density, layout direction, font family resolver and packed long constraints into one
 * value. The density's b() and q() are read once in the constructor and kept as densityValue and
 * fontScale. toString prints them, along with constraints formatted by lo0.l. defaultValue is a
 * shared DefaultsLambda(15).
 */
package unnamed;

public final class MeasureInputs {
	public final r83 density;
	public final jh2 layoutDirection;
	public final wm1 fontFamilyResolver;
	public final long constraints;

	public final float densityValue;
	public final float fontScale;
	public static final DefaultsLambda defaultValue = new DefaultsLambda(15);

	public MeasureInputs(r83 density, jh2 layoutDirection, wm1 fontFamilyResolver, long constraints) {
		this.density = density;
		this.layoutDirection = layoutDirection;
		this.fontFamilyResolver = fontFamilyResolver;
		this.constraints = constraints;
		this.densityValue = density.b();
		this.fontScale = density.q();
	}

	@Override
	public final String toString() {
		return "MeasureInputs(density=" + this.density + ", densityValue=" + this.densityValue + ", fontScale=" + this.fontScale + ", layoutDirection=" + this.layoutDirection + ", fontFamilyResolver=" + this.fontFamilyResolver + ", constraints=" + lo0.l(this.constraints) + ")";
	}
}
