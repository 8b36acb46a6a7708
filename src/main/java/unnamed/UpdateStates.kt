package unnamed

// Updater statuses that carry no release, and the short notice the updater screen shows.

class UpdateIdle private constructor() : UpdateStatus {
    companion object {
        @JvmField val INSTANCE: UpdateIdle = UpdateIdle()
    }
}

class UpdateChecking private constructor() : UpdateStatus {
    companion object {
        @JvmField val INSTANCE: UpdateChecking = UpdateChecking()
    }
}

class UpdateError(@JvmField val message: String) : UpdateStatus {
    /** The release whose install failed (the install receiver's form), or null. */
    @JvmField var apk: ApkInfo? = null

    constructor(apk: ApkInfo, message: String) : this(message) {
        this.apk = apk
    }
}
class UpdateFailed(@JvmField val message: String) : UpdateStatus
class UpdateNotes(@JvmField val notes: String) : UpdateStatus

/** A short notice shown over the screen after an update step. */
class UpdateNotice(@JvmField val text: String)
