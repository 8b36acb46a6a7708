package unnamed

import dev.ixvedex.app.notify.mutedChats
import dev.ixvedex.app.notify.selfPubkey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The signed-in account as the profile screen and the pending-prompt dialog read it (UiUtils.ProfileSection,
 * UiUtils.PendingPromptDialog): the account's pubkey (hex, null when none), the muted chat keys ("dm:" plus a
 * lower-case pubkey, the settings' muted chats) and whether the pending prompt is shown.
 */
class AccountStore(settings: AppSettings) {
    @JvmField val currentPubkey: Flow<String?> = settings.selfPubkey
    @JvmField val mutedKeys: Flow<Set<String>> = settings.mutedChats
    /** Set by whoever raises the prompt; the dialog's dismiss clears it. */
    @JvmField val promptVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
}
