package unnamed;

public final class WriteTask implements ThrowableCancellable
{
	public final c40 task;
	public Throwable trace;
	
	public WriteTask(c40 task)
	{
		this.task = task;
		String process = System.getProperty("io.ktor.development");
		// The creation trace is captured only when the io.ktor.development property is true;
		// otherwise getError returns null.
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
		iq0 cont = getTask();
		Object result;
		// A null error resumes the task with the unit value, exactly as cancel does.
		if (e != null)
		{
			result = new xp4(e);
		}
		else
		{
			b00.a.getClass();
			result = hu5.a;
		}
		((c40)cont).i(result);
	}
	
	@Override
	public final Throwable getError()
	{
		return trace;
	}
	
	@Override
	public final void cancel()
	{
		iq0 cont = getTask();
		b00.a.getClass();
		hu5 unit = hu5.a;
		((c40)cont).i(unit);
	}
	
	public final iq0 getTask()
	{
		return task;
	}
}
