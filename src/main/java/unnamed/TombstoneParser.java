package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Reads an Android tombstone (tombstone.proto, the trace of an ApplicationExitInfo REASON_CRASH_NATIVE) into what a
 * native crash report shows. The top-level fields go to ComposeLambdaDispatcher's field mode: arch (1), the crashing
 * thread's id (6), page size (22), abort message (14), signal (10), causes (15) and the threads by id (16). The crashing
 * thread is the one whose id is the tombstone's; its name and backtrace stay empty when the tombstone lacks it.
 */
public final class TombstoneParser {
    private TombstoneParser() {
    }

    public static TombstoneInfo parse(byte[] bytes) {
        ObjectRef arch = new ObjectRef();
        ObjectRef tid = new ObjectRef();
        ObjectRef pageSize = new ObjectRef();
        ObjectRef abortMessage = new ObjectRef();
        ObjectRef signal = new ObjectRef();
        ObjectRef faultAddress = new ObjectRef();
        ArrayList causes = new ArrayList();
        HashMap threads = new HashMap();
        new ProtoReader(bytes).forEachField(
                new ComposeLambdaDispatcher(arch, tid, pageSize, abortMessage, signal, faultAddress, causes, threads, 3));
        Pair crashing = (Pair) threads.get(tid.element);
        return new TombstoneInfo((String) arch.element, (Integer) pageSize.element, (String) signal.element,
                (Long) faultAddress.element, (String) abortMessage.element, causes,
                crashing != null ? (String) crashing.getFirst() : null,
                crashing != null ? (List) crashing.getSecond() : Collections.emptyList());
    }
}
