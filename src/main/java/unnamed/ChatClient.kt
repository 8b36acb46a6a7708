/*
 * Gives ChatSyncManager a second name, ChatClient, plus call-site method names. Each extension
 * passes its arguments unchanged and in the same order to one ChatSyncManager member and returns
 * that member's result.
 */
package unnamed

// The chat screen's name for the facade (CoroutineLambda: `messenger.client as ChatClient`) and its
// member spellings, each handing on to ChatSyncManager's own member.

typealias ChatClient = ChatSyncManager

fun ChatSyncManager.chatKind(chatId: String): ChatCategory = classifyChatType(chatId)

suspend fun ChatSyncManager.sendDirectMessage(peer: String, text: String, replyId: String?, replyAuthor: String?, tags: Map<String, String>): Boolean =
    sendTextMessage(peer, text, replyId, replyAuthor, tags)

suspend fun ChatSyncManager.sendMessage(chatId: String, text: String, tags: Map<String, String>, replyTo: String?): Boolean =
    sendGroupText(chatId, text, tags, replyTo)

suspend fun ChatSyncManager.sendDirectAttachment(peer: String, media: MediaInfo): Boolean = sendMediaMessage(peer, media)

suspend fun ChatSyncManager.sendAttachment(chatId: String, media: MediaInfo, caption: String): Boolean = sendGroupMedia(chatId, media, caption)

suspend fun ChatSyncManager.postAppUpdate(chatId: String, appId: String, payload: String): Boolean = sendMiniAppUpdate(chatId, appId, payload)

/**
 * The chat id and seconds go to checkAndSync as they are; a null seconds is passed on unchanged.
 */
suspend fun ChatSyncManager.setChatTimer(chatId: String, seconds: Int?): Boolean = checkAndSync(chatId, seconds)
