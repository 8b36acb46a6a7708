package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the one job that may run at a time; a new one replaces (and hands on) the previous. */
public class JobSlot {
    public final AtomicReference<Object> currentJob = new AtomicReference<>();
}
