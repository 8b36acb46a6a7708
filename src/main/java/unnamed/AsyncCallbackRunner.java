package unnamed;

import android.os.Handler;

/**
 * Runs a ResultProducer on the calling thread and posts its result to a ResultConsumer through a
 * Handler; callable, callback and handler must all be set before run.
 */
public final class AsyncCallbackRunner implements Runnable {

  public ResultProducer callable;
  public ResultConsumer callback;
  public Handler handler;

  @Override
  public void run() {
    Object result = null;

    // A failing call is swallowed, so the consumer then receives null.
    try {
      result = callable.call();
    } catch (Exception ignored) {
    }

    final Handler h = handler;
    final ResultConsumer c = callback;
    final Object r = result;

    // Posting moves delivery onto the handler's thread.
    h.post(new DeferredTask(7, c, r, false));
  }
}
