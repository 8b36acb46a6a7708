/*
 * Packs several unrelated UI actions into one callback. b() picks a branch by mode and returns the
 * same Unit value from every branch. The three five-argument constructors fix mode 3, 1 and 2, and
 * store their arguments in arg fields that do not follow parameter order. The six-argument
 * constructor takes mode from the caller and is the only one that can select mode 0 or the default
 * branch. Each branch casts the arg fields back to the types that its constructor stored.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;

public final class MultiActionCallback implements fq1 {
    public final int mode;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final vm3 state;
    public MultiActionCallback(wr0 arg2, fq1 arg3, vm3 state, ObservableFlag arg4, AppSettings arg1) {
        this.mode = 3;
        this.arg4 = arg4;
        this.arg3 = arg3;
        this.state = state;
        this.arg2 = arg2;
        this.arg1 = arg1;
    }
    public MultiActionCallback(Context arg1, String arg2, ut2 arg3, ChatViewModel arg4, vm3 state) {
        this.mode = 1;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.state = state;
    }
    /**
     * arg2 is typed Serializable; mode 0 reads it as a String and the default branch reads it as a
     * LinkedHashMap.
     */
    public MultiActionCallback(Object arg4, Serializable arg2, vm3 state, vm3 arg1, cr1 arg3, int mode) {
        this.mode = mode;
        this.arg4 = arg4;
        this.arg2 = arg2;
        this.state = state;
        this.arg1 = arg1;
        this.arg3 = arg3;
    }
    public MultiActionCallback(vm3 state, MuteListSyncer arg4, wr0 arg2, vm3 arg1, vm3 arg3) {
        this.mode = 2;
        this.state = state;
        this.arg4 = arg4;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg3 = arg3;
    }

    @Override
    public final Object b() {
        int mode = this.mode;
        Unit result = hu5.a;
        Object arg3 = this.arg3;
        Object arg1 = this.arg1;
        vm3 state = this.state;
        Object arg2 = this.arg2;
        Object arg4 = this.arg4;
        switch (mode) {
            case 0: {
                ChatViewModel chatViewModel = (ChatViewModel) arg4;
                String restrictPubkeys = (String) arg2;
                kb5 invoke = (vm3) arg1;
                fq1 actionCallback = (fq1) arg3;
                // Mode 0 sets state to true before sending. The FlagCallback gets both the
                // callback and the same state, and the attachment list is read from arg1 when b
                // runs.
                state.setValue(Boolean.TRUE);
                List list = (List) invoke.getValue();
                FlagCallback callback = new FlagCallback(actionCallback, state, 0);
                chatViewModel.sendAttachments(callback, restrictPubkeys, list);
                return result;
            }
            case 1: {
                Context context = (Context) arg1;
                String name = (String) arg2;
                ut2 handle2 = (ut2) arg3;
                ChatViewModel chatViewModel = (ChatViewModel) arg4;
                // Below API 29, writing needs WRITE_EXTERNAL_STORAGE, and a check result of 0
                // means it is granted. Then an AppStateCoroutine is started with chatViewModel and
                // the name.
                if (Build.VERSION.SDK_INT >= 29 || context.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    StorageWriter registrar = new StorageWriter(context, 1);
                    is5.z(uv0.s(chatViewModel), null, null, new AppStateCoroutine(registrar, true, chatViewModel, name, null), 3);
                } else {
                    // Without the permission, the name is kept in state and handle2 is given the
                    // permission string.
                    state.setValue(name);
                    handle2.L("android.permission.WRITE_EXTERNAL_STORAGE");
                }
                return result;
            }
            case 2: {
                MuteListSyncer muteListSyncer = (MuteListSyncer) arg4;
                wr0 coroutineScope = (wr0) arg2;
                vm3 error = (vm3) arg1;
                vm3 successMsg = (vm3) arg3;
                // The pubkey is read from state before state is cleared to "", so the task
                // receives the value from before the clear.
                String pubkey = tc5.b1((String) state.getValue()).toString();
                state.setValue("");
                SyncerTask block = new SyncerTask(muteListSyncer, pubkey, null, 2);
                ComposeHelpers.startLoading(coroutineScope, error, successMsg, null, block);
                return result;
            }
            case 3: {
                ObservableFlag observableFlag = (ObservableFlag) arg4;
                fq1 actionCallback = (fq1) arg3;
                wr0 coroutineScope = (wr0) arg2;
                AppSettings appSettings = (AppSettings) arg1;
                // Mode 3 clears the flag's flow value first. A SettingsTask starts only when state
                // holds a non-null URL, but actionCallback.b() runs in both cases.
                observableFlag.flow.setValue(null);
                String imageUrl = (String) state.getValue();
                if (imageUrl != null) {
                    is5.z(coroutineScope, null, null, new SettingsTask(appSettings, imageUrl, null, 7), 3);
                }
                actionCallback.b();
                return result;
            }
            default: {
                // Any other mode sets state to true and running to null before harness.run. The
                // RunCallback it passes holds the handler and both states.
                Harness harness = (Harness) arg4;
                LinkedHashMap options = (LinkedHashMap) arg2;
                vm3 running = (vm3) arg1;
                qq1 actionHandler = (qq1) arg3;
                state.setValue(Boolean.TRUE);
                running.setValue(null);
                harness.run(options, new RunCallback(actionHandler, state, running));
                return result;
            }
        }
    }
}
