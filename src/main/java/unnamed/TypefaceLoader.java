package unnamed;

/**
 * Shared provider instance created with kind 18.
 */
public final class TypefaceLoader extends TypefaceProvider {

	public static final TypefaceLoader TYPEFACE_INSTANCE = new TypefaceLoader(18);

	/**
	 * kind is passed unchanged to TypefaceProvider.
	 */
	public TypefaceLoader(int kind) {
		super(kind);
	}
}
