/*
 * Runs a foreground service that keeps a message sync going and turns new chat messages into local
 * message notifications. onStartCommand creates the channels, goes foreground and starts a fresh
 * coroutine scope that runs runSync. runSync starts the group and inbox syncs and feeds each
 * NotifyItem to processItem, which filters by age and sender and hands the item to a notify
 * helper. Each helper checks the mute and foreground policy in shouldNotify, resolves display
 * names and calls postNotification. postNotification rebuilds one MessagingStyle notification per
 * chat from the shared notification buffer.
 */
package dev.ixvedex.app.notify

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import dev.ixvedex.app.IxvedexApp
import dev.ixvedex.app.MainActivity
import dev.ixvedex.app.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.AppServices
import unnamed.ContentParser
import unnamed.DirectItem
import unnamed.DisplayNames
import unnamed.DmMessage
import unnamed.Event2
import unnamed.EventResult
import unnamed.ForegroundCompat
import unnamed.Group
import unnamed.MentionFormatter
import unnamed.NotifyDecision
import unnamed.NotifyItem
import unnamed.NotifyMessage
import unnamed.NotifyPolicy
import unnamed.NotifyStateRow
import unnamed.Strings
import unnamed.UnknownItem

/**
 * Foreground service that keeps the message sync running and posts a local notification
 * for each new chat message.
 */
class NotifyService : Service() {

    /**
     * Binding is not supported; the service is only started, so bind requests get no interface.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    // Owned by the service: cancelled on restart and in onDestroy.
    private var scope: CoroutineScope? = null

    /**
     * Each start call does the full setup again, including replacing any sync that is already
     * running.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val nm = getSystemService(NotificationManager::class.java)
        // Both channels are created on every start; recreating an existing channel id does not
        // change the importance the user has already set.
        nm.createNotificationChannel(NotificationChannel(BACKGROUND_CHANNEL_ID, Strings.syncChannelName.text(), NotificationManager.IMPORTANCE_LOW).apply {
            description = Strings.syncChannelDescription.text()
        })
        nm.createNotificationChannel(NotificationChannel(MESSAGE_CHANNEL_ID, Strings.messagesChannelName.text(),
            NotificationManager.IMPORTANCE_DEFAULT))

        // Ongoing notification required while in the foreground; tapping it opens MainActivity
        // without a chat extra.
        val serviceNotif = Notification.Builder(this, BACKGROUND_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(Strings.syncNotificationText.text())
            .setContentIntent(buildOpenChatIntent(null))
            .setOngoing(true)
            .build()
        // From Android Q on, the foreground start goes through ForegroundCompat; older versions
        // use the two-argument startForeground with the fixed service id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundCompat.startForeground(this, serviceNotif)
        } else {
            startForeground(NOTIFICATION_ID_SERVICE, serviceNotif)
        }

        // Cancels the previous sync so that repeated start calls never leave two syncs collecting
        // at the same time.
        scope?.cancel()
        // SupervisorJob keeps one failing child, such as the inbox sync, from cancelling its
        // siblings.
        val newScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        scope = newScope
        newScope.launch { runSync(this@NotifyService) }
        // START_STICKY asks the system to recreate the service after it is killed; the intent is
        // not read, so a null redelivery is harmless.
        return START_STICKY
    }

    override fun onDestroy() {
        // Cancelling the scope stops runSync's collectors and the inbox sync together.
        scope?.cancel()
        scope = null
        super.onDestroy()
    }

    companion object {
        private const val BACKGROUND_CHANNEL_ID = "background_sync"
        private const val MESSAGE_CHANNEL_ID = "messages"
        /**
         * Id of the ongoing sync notification; chat notifications use the hashCode of their tag
         * instead.
         */
        private const val NOTIFICATION_ID_SERVICE = 7452
        /**
         * Action sent to NotifyActionReceiver by the mute button, with the chat tag in the chat_id
         * extra.
         */
        const val ACTION_MUTE = "dev.ixvedex.app.notify.MUTE"
        const val ACTION_DISMISSED = "dev.ixvedex.app.notify.DISMISSED"

        /** The class's stability flags (Compose's $stable), which FunctionDispatcher kind 5 reads before it starts or stops the service. */
        @JvmField
        val state: Int = 0

        /** The same stability flags under the name the sync's frames read (NotifySuspendContinuation, MapFunction). */
        @JvmField
        val initialState: Int = 0

        /** The sync's entry as its frame NotifyContinuation re-enters it (service, completion). */
        @JvmStatic
        suspend fun run(service: NotifyService) = runSync(service)

        private suspend fun processItem(service: NotifyService, services: AppServices, item: NotifyItem, selfPubkey: String) {
            // Wall-clock time in seconds, the same unit as createdAt, for the 24-hour window
            // below.
            val nowSecs = System.currentTimeMillis() / 1000L
            when (item) {
                is Group -> {
                    val message = item.message
                    val fresh = item.live
                    val isSelf = message.senderPubkey.equals(selfPubkey, ignoreCase = true)
                    // A group message notifies only if it is live, not our own (pubkeys compared
                    // ignoring case) and at most 86400 seconds old; one created 86401 s ago is
                    // dropped.
                    if (fresh && !isSelf && message.createdAt >= nowSecs - 86400L) service.notifyGroupMessage(services, message, selfPubkey)
                }
                is DirectItem -> {
                    val msg = item.message
                    // The live flag is used here under the name isPrior; the same three checks as
                    // for group messages apply.
                    val isPrior = item.live
                    val isSelf = msg.authorPubkey.equals(selfPubkey, ignoreCase = true)
                    if (isPrior && !isSelf && msg.createdAt >= nowSecs - 86400L) service.notifyDirectMessage(services, msg)
                }
                is UnknownItem -> {
                    // Unknown DMs are dropped if they arrive within 20 000 ms of the connection;
                    // one received 25 000 ms after connecting notifies.
                    val timeSinceConnectMs = item.receivedAt - item.connectedAt
                    if (timeSinceConnectMs >= 20_000L) service.notifyUnknownDm(services, item.event)
                }
            }
        }

        /**
         * Does all the setup and then returns; the launched children keep running in the service
         * scope until it is cancelled.
         */
        private suspend fun runSync(service: NotifyService) {
            val services = (service.application as IxvedexApp).services()
            // Resolve our own pubkey — sync is only meaningful for a logged-in user.
            val myPubkey = services.settings.selfPubkey.first() ?: run { service.stopSelf(); return }
            // The scope is null if onDestroy ran while the pubkey was being read, so nothing is
            // started.
            val s = service.scope ?: return

            // Joined groups are loaded only when the group map is empty, so a restart does not
            // load them again.
            if (services.groups.groupMap.value.isEmpty()) {
                services.groups.load(services.settings.joinedGroups.first())
            }

            services.groups.start()

            // Drop the notification of a chat as soon as it is opened.
            s.launch {
                services.foregroundChatId
                    .collect { chatId ->
                        if (chatId != null) {
                            // Cancels by the same hashCode id that postNotification uses, so only
                            // a notification whose tag equals the chat id is cleared.
                            service.getSystemService(NotificationManager::class.java).cancel(chatId.hashCode())
                        }
                    }
            }

            s.launch {
                services.syncInbox(myPubkey)
            }

            // UNDISPATCHED runs the collector at once, up to its first suspension, before runSync
            // goes on to register the directory watch.
            s.launch(start = CoroutineStart.UNDISPATCHED) {
                services.notifyItems(myPubkey).collect { item -> processItem(service, services, item, myPubkey) }
            }

            val directory = services.groupDirectory
            val store = directory.store
            // The watch is registered while holding the store's lock; each callback refreshes the
            // group directory.
            synchronized(store.lock) {
                store.watch(myPubkey) { directory.refresh() }
            }
        }
    }

    // ── Suppression policy ──────────────────────────────────────────────────────

    /**
     * @param targetId notification tag of the chat.
     * @param onlyWhenNoForeground notify only while no chat is open.
     * @param isMention the message mentions us; a muted chat still notifies unless
     *   mentions are muted for it as well.
     */
    private suspend fun shouldNotify(
        services: AppServices,
        targetId: String,
        onlyWhenNoForeground: Boolean = false,
        isMention: Boolean = false,
    ): Boolean {
        val muted = services.settings.mutedChats.first()
        val currentFgChatId = services.foregroundChatId.value
        // Mentions mutes are read only for mentions; otherwise the empty set is never consulted
        // because the muted branch already decides.
        val mutedMentions = if (isMention) services.settings.mutedMentions.first() else emptySet<String>()

        val decision: NotifyDecision = when {
            // In this mode only the foreground chat matters, and the mute sets are ignored.
            onlyWhenNoForeground ->
                if (currentFgChatId == null) NotifyDecision.NOTIFY else NotifyDecision.SKIP_FOREGROUND
            // Example: tag g1 muted, isMention true, g1 not in mutedMentions, so this branch
            // fails; with chat g2 open, the next branch notifies.
            targetId in muted && (!isMention || targetId in mutedMentions) -> NotifyDecision.SKIP_MUTED
            targetId != currentFgChatId -> NotifyDecision.NOTIFY
            else -> NotifyDecision.SKIP_FOREGROUND
        }

        return decision == NotifyDecision.NOTIFY
    }

    // ── Notify helpers ───────────────────────────────────────────────────────────

    private suspend fun notifyDirectMessage(services: AppServices, msg: DmMessage) {
        // Ignored kinds return before any database or settings read.
        if (msg.kind in NotifyPolicy.ignoredKinds) return
        // The pubkey is lowercased so that differently cased keys share one tag, notification id
        // and buffer.
        val tag = "dm:${msg.peerPubkey.lowercase()}"
        if (!shouldNotify(services, tag)) return
        val senderName = resolveSenderName(services, msg.peerPubkey)
        // Seconds to milliseconds, which MessagingStyle expects.
        val postedAt = msg.createdAt * 1000L
        // A null conversation name gives a one-to-one layout; the text is the fixed DM preview,
        // not the message content.
        postNotification(services, groupId = tag, conversationName = null,
            message = NotifyMessage(postedAt, msg.id, msg.peerPubkey, senderName,
                Strings.dmPreview.text()))
    }

    private suspend fun notifyUnknownDm(services: AppServices, event: Event2) {
        val tag = "dm:unknown"
        // Claiming comes before the policy check, so an event suppressed here is still recorded
        // and is not notified later.
        if (!claimMessage(services, tag, event.id, event.createdAt)) return
        if (!shouldNotify(services, tag, onlyWhenNoForeground = true)) return
        val senderName = getString(R.string.app_name)
        // Unlike the other helpers, the post time is the current time, not the event's createdAt.
        val nowMs = System.currentTimeMillis()
        // The tag doubles as the sender key, so every unknown message shows the same sender.
        postNotification(services, groupId = tag, conversationName = null,
            message = NotifyMessage(nowMs, event.id, tag, senderName,
                Strings.dmPreview.text()))
    }

    private suspend fun notifyGroupMessage(
        services: AppServices, message: unnamed.GroupChatMessage, selfPubkey: String,
    ) {
        if (message.kind in NotifyPolicy.ignoredKinds) return
        val tag = message.groupId
        // Whether we are mentioned decides if a muted group may still notify.
        val mentioned = MentionFormatter.mentions(message.tags, message.content, selfPubkey)
        if (!shouldNotify(services, tag, isMention = mentioned)) return

        val group = services.groupCache.get(message.groupId)
        val senderName = resolveSenderName(services, message.senderPubkey)

        // Replace mentioned pubkeys in the text by display names.
        val names = ContentParser.parseMentions(message.content)
            .map { it.pubkey }
            .associateWith { resolveSenderName(services, it) }
        var plainContent = MentionFormatter.replaceMentions(message.content) { names[it] }

        val miniAppTitle = message.miniApp?.title
        // Media gets a fixed symbol prefix, with Photo as the text when the content is blank.
        if (message.kind == "media") {
            plainContent = if (!plainContent.isBlank()) "\ud83d\udcf7 $plainContent" else "\ud83d\udcf7 Photo"
        } else if (message.kind == "miniapp") {
            // Title falls back to the content and then to app; a blank title with content hi gives
            // Mini App: hi.
            val title = miniAppTitle?.takeIf { !it.isBlank() }
                ?: if (plainContent.isBlank()) "app" else plainContent
            plainContent = "Mini App: $title"
        }

        // Name order: cached group, then the directory when the store knows the id, then the app
        // name.
        val groupName = group?.name
            ?: (if (services.groupDirectory.store.find(message.groupId) != null) findGroupName(services, message.groupId) else null)
            ?: getString(R.string.app_name)
        val postedAt = message.createdAt * 1000L
        postNotification(services, groupId = tag, conversationName = groupName,
            message = NotifyMessage(postedAt, message.id, message.senderPubkey, senderName, plainContent))
    }

    /** The group's name as NotifySuspendContinuation re-enters the lookup (services, group id, completion). */
    suspend fun lookupChatName(services: AppServices, groupId: String): String? = findGroupName(services, groupId)

    private suspend fun findGroupName(services: AppServices, groupId: String): String? =
        runCatching {
            services.groupDirectory.entries().first()
                .firstOrNull { it.id == groupId }
                ?.name
                ?.takeIf { !it.isBlank() }
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()

    private suspend fun resolveSenderName(services: AppServices, pubkey: String): String {
        val profile = services.db.profileDao().find(pubkey)
        // With no stored profile the formatter gets a null display name alongside the pubkey.
        return DisplayNames.format(profile?.displayName(), pubkey)
    }

    private fun postNotification(
        services: AppServices,
        groupId: String,
        conversationName: String?,
        message: NotifyMessage,
    ) {
        // The buffer keeps the recent messages of each conversation; all of them are shown.
        val buffer = services.notificationBuffer
        // Appending and reading the conversation's messages happens under one lock, so concurrent
        // posts see a consistent list.
        val combined = synchronized(buffer.lock) { buffer.append(groupId, message) }

        val me = Person.Builder()
            .setName(Strings.selfName.text())
            .setKey("me")
            .build()
        val style = NotificationCompat.MessagingStyle(me)
        // A title marks a group conversation; without one the style is one-to-one.
        if (conversationName != null) {
            style.setConversationTitle(conversationName)
            style.setGroupConversation(true)
        } else {
            style.setGroupConversation(false)
        }
        for (m in combined) {
            val sender = Person.Builder()
                .setName(m.senderName)
                .setKey(m.senderKey)
                .build()
            // Each buffered message gets a Person keyed by its senderKey, so messages from one
            // sender group together.
            style.addMessage(NotificationCompat.MessagingStyle.Message(m.text, m.postedAt, sender))
        }

        val latest = combined.last()
        // Groups show sender: text in the collapsed line; DMs show only the text.
        val contentText = if (conversationName != null) "${latest.senderName}: ${latest.text}" else latest.text

        val b = NotificationCompat.Builder(this, MESSAGE_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setStyle(style)
            .setContentTitle(conversationName ?: latest.senderName)
            .setContentText(contentText)
            .setNumber(combined.size)
            .setCategory("msg")
            .setContentIntent(buildOpenChatIntent(groupId.takeIf { it != "dm:unknown" }))
            .setDeleteIntent(buildActionIntent(ACTION_DISMISSED, groupId))
            .setAutoCancel(true)
            .setGroup(groupId)

        // Unknown DMs get no mute button.
        if (groupId != "dm:unknown") {
            b.addAction(0, Strings.muteAction.text(), buildActionIntent(ACTION_MUTE, groupId))
        }

        // The id is the tag's hashCode, so every message of a chat replaces that chat's previous
        // notification.
        getSystemService(NotificationManager::class.java).notify(groupId.hashCode(), b.build())
    }

    /** Records [eventId] as the last notified message of [tag]; false if it already was. */
    suspend fun claimMessage(
        services: AppServices,
        tag: String, eventId: String, createdAt: Long,
    ): Boolean {
        // Only the last notified event per tag is stored; a missing row always allows the claim.
        val existing = services.db.notifyStateDao().find(tag)
        if (existing?.eventId == eventId) return false
        // Overwrites the tag's row with this event, its createdAt and the tag.
        services.db.notifyStateDao().upsert(NotifyStateRow(createdAt, tag, eventId))
        return true
    }

    // ── Intent builders ──────────────────────────────────────────────────────────

    private fun buildOpenChatIntent(groupId: String?): PendingIntent =
        PendingIntent.getActivity(this, groupId?.hashCode() ?: 0,
            Intent(this, MainActivity::class.java).apply {
                // A null id opens the app without a chat, using request code 0.
                if (groupId != null) putExtra("open_chat_id", groupId)
            },
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

    /**
     * Mute and dismiss for one chat share a request code but differ in action, so they stay
     * separate PendingIntents; FLAG_UPDATE_CURRENT refreshes the extra.
     */
    private fun buildActionIntent(action: String, groupId: String): PendingIntent =
        PendingIntent.getBroadcast(this, groupId.hashCode(),
            Intent(this, NotifyActionReceiver::class.java).apply {
                this.action = action
                putExtra("chat_id", groupId)
            },
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
}
