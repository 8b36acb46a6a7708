/*
 * Composable body that renders a switch row through TypefaceProvider.renderSwitchRow. It reads the
 * profile state and session type to decide whether the switch is enabled, and remembers a
 * SwitchTask built from the session and contacts state across recompositions. All other captured
 * states and handlers go to a ScreenBody drawn inside the row.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;

public final class ScreenContent implements SuspendFunction {
    public final MessageUi session;
    public final MutableState contacts;
    public final MutableState profile;
    public final DragCallback appearance;
    public final ActionHandler2 relays;
    public final ChatViewModel config;
    public final String userKey;
    public final Context context;
    public final ActionHandler2 search;
    public final ActionHandler2 feed;
    public final ActionHandler2 notes;
    public final FlagState zap;
    public final FlagState follow;
    public final MutableState mute;
    public final MutableState bookmark;
    public final MutableState reactions;
    public final MutableState drafts;

    public ScreenContent(MessageUi session, MutableState contacts, MutableState profile, DragCallback appearance, ActionHandler2 relays, ChatViewModel config, String userKey, Context context, ActionHandler2 search, ActionHandler2 feed, ActionHandler2 notes, FlagState zap, FlagState follow, MutableState mute, MutableState bookmark, MutableState reactions, MutableState drafts) {
        this.session = session;
        this.contacts = contacts;
        this.profile = profile;
        this.appearance = appearance;
        this.relays = relays;
        this.config = config;
        this.userKey = userKey;
        this.context = context;
        this.search = search;
        this.feed = feed;
        this.notes = notes;
        this.zap = zap;
        this.follow = follow;
        this.mute = mute;
        this.bookmark = bookmark;
        this.reactions = reactions;
        this.drafts = drafts;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        boolean enabled = false;
        // The composer decides from the low bits of changed whether the body runs; when it does
        // not, skipToGroupEnd skips the whole group.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ProfileState profileState = (ProfileState) this.profile.getValue();
            MessageUi session = this.session;
            // A null profile state counts as not loading, and a null state or null features count
            // as reactions allowed, so the switch can be enabled before the profile has loaded.
            if (profileState == null || !profileState.loading) {
                ProfileState profileState2 = (ProfileState) this.profile.getValue();
                GroupFeatures features;
                // Enabled only while reactions are allowed and the session belongs to a member
                if (profileState2 == null || (features = profileState2.features) == null || features.sendReactions) {
                    if (JsonHelper.isMember(session.type)) {
                        enabled = true;
                    }
                }
            }
            MutableState mutableState = this.contacts;
            // The task is rebuilt only when contacts or the session instance changed, or when the
            // slot holds PoolHolder2.POOL; otherwise the remembered task is reused.
            boolean f = composer.changed(mutableState) | composer.changedInstance(session);
            Object rememberedValue = composer.rememberedValue();
            if (f || rememberedValue == PoolHolder2.POOL) {
                rememberedValue = new SwitchTask(2, session, mutableState);
                composer.updateRememberedValue(rememberedValue);
            }
            // ScreenBody receives every captured field except contacts and is wrapped as a
            // composable lambda under a fixed key.
            TypefaceProvider.renderSwitchRow(enabled, (Clock) rememberedValue, null, ComposableLambdas.composableLambda(759842041, new ScreenBody(session, this.appearance, this.relays, this.profile, this.config, this.userKey, this.context, this.search, this.feed, this.notes, this.zap, this.follow, this.mute, this.bookmark, this.reactions, this.drafts), composer), composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
