/*
 * Returns the shared GeneratedSerializer.INSTANCE as this type's serializer.
 */
package unnamed;

public final class SerializerProvider {

	public final ee2 serializer() {
		return GeneratedSerializer.INSTANCE;
	}
}
