/*
 * Writes settings through the container's preferences, then simulates a restart by cancelling the
 * container's scope, waiting for its job to finish and building a new AppServices on the same
 * application. The new container's flows are read with first(), and each value written before the
 * restart must come back unchanged, apart from the group id, which reads back lowercased in its
 * owner-and-group line.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import dev.ixvedex.app.IxvedexApp;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The settings as the app holds them (the container's preferences); a restart is the end of the app's scope
// (the DataStore goes with it) and a new container over the same file.
@RunWith(RobolectricTestRunner.class)
public class AppSettingsRestartTest {

    private static Object run(kotlin.jvm.functions.Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private static Object first(Flow flow) throws InterruptedException {
        return run((scope, c) -> FlowKt.first(flow, (Continuation) c));
    }

    private static AppServices restart(AppServices services) throws InterruptedException {
        // The scope's Job is captured before cancelling so the test can wait on it afterwards.
        Job job = JobKt.getJob(services.scope.getCoroutineContext());
        CoroutineScopeKt.cancel(services.scope, null);
        // join waits until the cancelled scope's work has finished, so the new container never
        // opens the preferences file while the old one is still using it.
        run((scope, c) -> job.join((Continuation) c));
        return new AppServices(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aSettingChangedThroughAppSettingsSurvivesARestart() throws Exception {
        AppServices services = ((IxvedexApp) RuntimeEnvironment.getApplication()).getAppServices();
        run((scope, c) -> services.preferences.setString3("wss://relay.example", (Continuation) c));
        run((scope, c) -> services.preferences.replaceSet(new java.util.LinkedHashSet<>(java.util.Arrays.asList("a", "b")), (Continuation) c));
        // The migrated-groups store (the tree's edit lambda MultiStepContinuation 11): "owner group" lines, lowercased.
        String owner = "ab".repeat(32), group = "CD".repeat(32);
        run((scope, c) -> services.preferences.setStringSet(owner, java.util.Set.of(group), (Continuation) c));

        AppServices restarted = restart(services);
        assertEquals("wss://relay.example", first(restarted.preferences.getLoader15()));
        assertEquals(new java.util.LinkedHashSet<>(java.util.Arrays.asList("a", "b")), first(restarted.preferences.getField0()));
        // The stored line is the owner, a space and the group lowercased, read from the raw store
        // data under Keys.relaysKey.
        assertEquals(owner + " " + group.toLowerCase(), ((Registry) first(restarted.preferences.getStore().source.getData())).get(Keys.relaysKey));
    }
}
