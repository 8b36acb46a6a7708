/*
 * Holds a coroutine Job together with an arbitrary value; both fields are final and set once by
 * the constructor.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class TaggedValue
{
	public final Job descriptor;
	public final Object value;
	
	public TaggedValue(Job descriptor, Object value)
	{
		this.descriptor = descriptor;
		this.value = value;
	}
}
