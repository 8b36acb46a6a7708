package dev.ixvedex.app.marmot;

import unnamed.ChatProvider;
import unnamed.ChatRef;
import unnamed.ChatSource;
import unnamed.ChatSyncService;
import unnamed.ExtraData;
import unnamed.FileSystem;
import unnamed.FunctionDispatcher;
import unnamed.MarmotState;
import unnamed.PairValue;
import unnamed.RequestLambda;
import unnamed.ResolveStateLambda;

/** Builds the [ChatProvider] for a chat source and its file system. */
public final class MarmotGroupsFactory {
    /**
     * Shared instance; the class keeps no fields of its own.
     */
    public static final MarmotGroupsFactory INSTANCE = new MarmotGroupsFactory();

    /**
     * Side effect: MarmotState.current is written only when the source's extra data is non-null.
     * Otherwise any earlier value stays in place.
     */
    public final ChatProvider create(ChatSource source, FileSystem filesDir) {
        // Publish the source's id and extra data to MarmotState when extra data is present.
        ChatRef ref = (ChatRef) source;
        String id = (String) ref.id;
        ExtraData extra = (ExtraData) ref.extra;
        if (extra != null) {
            MarmotState.current = new PairValue(id, extra);
        }
        return new ChatSyncService(
                new ResolveStateLambda(source, filesDir, null),
                new FunctionDispatcher(24, source),
                new RequestLambda(source, null, 4));
    }
}
