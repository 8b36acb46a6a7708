package unnamed;

import kotlin.jvm.functions.Function2;

/** The chat's start-recording suspend block for a group (ActionLambda2 kind 8, once the microphone is granted); its body is not in the tree. */
public final class StartRecording implements Function2 {
    public final int kind;
    public final ChatViewModel viewModel;
    public final String groupId;

    public StartRecording(int kind, ChatViewModel viewModel, kotlin.coroutines.Continuation completion, String groupId) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.groupId = groupId;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("StartRecording " + kind + ": body not in the tree");
    }
}
