// Stand-in: merged name. Its role here is the updater screen's model in TypefaceProvider.kt (flows and actions); no caller reaches that screen, so this is the shape only. Compose's Updater statics (setMeasurePolicy, ...) belong to the UI helpers: add them here.
package unnamed;

import android.content.Context;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public abstract class Updater extends NodeCompanion {
    public StateFlow stateFlow;
    public StateFlow channelFlow;
    public StateFlow progressFlow;
    public StateFlow lastCheckedFlow;
    public Flow notices;
    /** A merged role (DispatchLambda 3): the headers builder its (name, values) pairs go to. */
    public Recorder sink;

    public abstract void download();

    public abstract void install(Context context);

    public abstract void checkIfDue();

    public abstract void retry();

    public abstract void checkNow();

    /** The suspend method UpdateContinuation re-enters (value, completion): body not in the tree. */
    public Object update(Object value, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("Updater.update: body not in the tree");
    }
}
