/*
 * Keeps DownloadTask.m0's suspended state: the fields hold its locals across suspension, and label
 * records where to continue. invokeSuspend stores the result, sets label's top bit and calls m0
 * again with null arguments and this object.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;

public final class DownloadTaskContinuation extends ContinuationImpl3
{
	public final DownloadTask owner;
	public ArrayList items;
	public String key;
	public ContentLambda4Base sink;
	public un3 channelState;
	public n53 listState;
	public Callback2 stateFlow;
	public n24 pending;
	public Object scratch;
	public Object result;
	public int label;
	
	public DownloadTaskContinuation(DownloadTask owner, Continuation completion)
	{
		super(completion);
		this.owner = owner;
	}
	
	@Override
	public final Object invokeSuspend(Object result)
	{
		this.result = result;
		this.label |= 0x80000000;
		return this.owner.m0(null, null, this);
	}
}
