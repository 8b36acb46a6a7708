package unnamed

// The chat view model's parts that CoroutineLambda's upload case (15) reads.

/** The file cache of the chat screen. */
val ChatViewModel.files: CacheFiles get() = CacheFiles(context, fileCache)

/** Notices go out on the view model's file flow, where upload failures are reported. */
val ChatViewModel.notifier: ChatNotices get() = ChatNotices(file)
