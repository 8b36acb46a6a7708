/*
 * Bridges completion to a coroutine continuation: onError resumes it with a failure when given a
 * throwable and with Unit when given null, and cancel resumes with Unit. The constructor may
 * record a Throwable labelled with the task's hash in hex, which getError returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.Result;

public final class WriteTask implements ThrowableCancellable
{
	public final Continuation task;
	public Throwable trace;
	
	public WriteTask(Continuation task)
	{
		this.task = task;
		// Capture happens only when Boolean.parseBoolean reads the property as true; otherwise
		// trace stays null.
		String process = System.getProperty("io.ktor.development");
		if (process != null && Boolean.parseBoolean(process))
		{
			int hashCode = task.hashCode();
			Spacer.I(16);
			String hex = Integer.toString(hashCode, 16);
			hex.getClass();
			process = "WriteTask 0x".concat(hex);
			Throwable e = new Throwable(process);
			AppUtils.R(e);
			this.trace = e;
		}
	}
	
	@Override
	public final void onError(Throwable e)
	{
		Continuation cont = getTask();
		Object result;
		if (e != null)
		{
			result = new Result.Failure(e);
		}
		else
		{
			b00.a.getClass();
			result = hu5.a;
		}
		cont.resumeWith(result);
	}
	
	@Override
	public final Throwable getError()
	{
		return trace;
	}
	
	@Override
	public final void cancel()
	{
		Continuation cont = getTask();
		b00.a.getClass();
		Unit unit = hu5.a;
		cont.resumeWith(unit);
	}
	
	public final Continuation getTask()
	{
		return task;
	}
}
