/*
 * Wraps a Runnable as an AbstractTask with an interval and a repeat flag, and run passes straight
 * through to it.
 */
package unnamed;

/** @noinspection NullableProblems*/
/** Implementation of [AbstractTask] that takes a runnable task. **/
public final class RunnableTask extends AbstractTask {
  public final Runnable task;

  public RunnableTask(Runnable task, long interval, boolean repeatable) {
    super(interval, repeatable);
    this.task = task;
  }

  @Override
  public final void run() {
    task.run();
  }

  @Override
  public final String toString() {
    // The text names the runnable's class, an identity value, the task's time and whether it is
    // blocking.
    StringBuilder sb = new StringBuilder("Task[");
    Runnable runnable = task;
    sb.append(runnable.getClass().getSimpleName());
    sb.append('@');
    sb.append(IconCache.addressOf(runnable));
    sb.append(", ");
    sb.append(time);
    sb.append(", ");
    return FormatUtils.appendAndClose(sb, blocking ? "Blocking" : "Non-blocking", ']');
  }
}
