package unnamed;

/**
 * Immutable pairing of a Sender descriptor with an untyped value.
 */
public final class TaggedValue
{
	public final Sender descriptor;
	public final Object value;
	
	public TaggedValue(Sender descriptor, Object value)
	{
		this.descriptor = descriptor;
		this.value = value;
	}
}
