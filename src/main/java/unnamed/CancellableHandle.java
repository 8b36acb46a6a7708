/*
 * Ties a queued vz3 request to its b04 owner so cancel() can undo it: remove it from the owner's
 * queue b, reset it if it is the owner's current request c, detach this handle, and fire then drop
 * its callback.
 */
package unnamed;

public final class CancellableHandle implements a40
{
	public final b04 owner;
	public final vz3 request;
	
	public CancellableHandle(b04 owner, vz3 request)
	{
		request.getClass();
		this.owner = owner;
		this.request = request;
	}
	
	@Override
	public final void cancel()
	{
		b04 holder = this.owner;
		dm queue = holder.b;
		vz3 req = this.request;
		queue.remove(req);
		if (ComposeUiHelpers2.objectsEqual(holder.c, req))
		{
			req.a();
			holder.c = null;
		}
		req.getClass();
		req.b.remove(this);
		ActionCallback callback = req.c;
		if (callback != null)
		{
			callback.b();
		}
		req.c = null;
	}
}
