/*
 * Checks the configured sources for a newer release of the app and moves the owner's `stateFlow`
 * through `Checking` to `Failed`, `Checked` or `Found`, sending UI events on `progressFlow`.
 * `invoke` lets the class be started as a coroutine block that runs `check`. The `Checked` and
 * `Found` paths store the check time in `SharedPreferences` and in `owner.lastCheckTime`. The
 * `Failed` path returns before either is stored.
 */
package unnamed

import android.content.SharedPreferences
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class UpdateChecker(
    private val owner: UpdateChecker2,
    private val notify: Boolean
) : SuspendFunction2 {

    /** The launcher's form, `UpdateChecker(checker, refresh, null)`: the completion comes when it starts. */
    constructor(owner: UpdateChecker2, notify: Boolean, completion: Continuation<*>?) : this(owner, notify)

    /** Started as a coroutine's block: runs [check] in the coroutine's scope. */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Wraps `check` as a scope-receiver lambda so `startCoroutineUninterceptedOrReturn` can
        // run it with the caller's scope and continuation. It returns either the result or the
        // suspension marker.
        val body: suspend CoroutineScope.() -> Unit = { check(this) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(p1 as CoroutineScope, p2 as Continuation<Unit>)
    }

    suspend fun check(coroutineScope: CoroutineScope): Unit {
        val progressFlow = owner.progressFlow
        val stateFlow = owner.stateFlow

        // The state is captured before being set to `Checking`, so the notice rule in the `Found`
        // branch can compare against the previous state.
        val current = stateFlow.value
        stateFlow.value = UpdateState.Checking

        val currentVersion = owner.clock.now()

        // `loadTags` runs on the IO dispatcher. A null or empty result turns off the tag filter
        // applied below.
        val currentReleases = withContext(Dispatchers.IO) {
            owner.loadTags()
        }

        val sources = owner.sources.get()
        // Each failing source becomes a `ValueHolder` with `success` false and its message, or an
        // empty message if there is none. One bad source therefore does not abort the whole check.
        val tasks = sources.map { source ->
            try {
                // initializes the lazily computed value before fetching
                owner.keyDigest
                source.fetch(listOf("d7c6d014b342815ba29c48f3449e4f0073df84f4ad580ae173538041a6abb6b8"))
            } catch (e: Throwable) {
                ValueHolder(e.message ?: "", emptyList(), false)
            }
        }

        val combinedReleases = tasks.flatMap { it.releases }

        val lastCheckTime = System.currentTimeMillis()

        val channel = owner.channel.value

        // A release is kept only if its `appId` matches, it is newer than `currentVersion`, and
        // its lowercased channel passes. "stable" and "main" pass on any channel, "beta" passes
        // only for `BETA`, and anything else is dropped. For example, "Beta" on `BETA` passes.
        val availableReleases = combinedReleases.filter { release ->
            val isCurrentApp = release.appId == "dev.ixvedex.app"
            val isNewerVersion = release.version > currentVersion

            val channelMatches = when (release.channel.lowercase(Locale.ROOT)) {
                "stable" -> true
                "beta" -> channel == ReleaseChannel.BETA
                "main" -> true
                else -> false
            }

            isCurrentApp && channelMatches && isNewerVersion
        }

        val nonEmptyReleases = availableReleases.filter { release ->
            currentReleases.isNullOrEmpty() ||
                    release.tags.any { it in currentReleases }
        }

        // Every candidate shares one `appId`, so ordering by `appId` and then `version` picks the
        // highest version.
        val resultString = nonEmptyReleases.maxWithOrNull(
            compareBy<Release>({ it.appId }, { it.version })
        )

        // Despite its name, `timestamp` holds the non-blank error messages of failed sources, e.g.
        // "timeout; not found".
        val timestamp = tasks.filter { !it.success && !it.message.isBlank() }
            .joinToString("; ") { it.message }

        if (resultString == null) {
            // If there are no sources, or none succeeded, the result is `Failed`, with any errors
            // appended in parentheses.
            if (tasks.isEmpty() || !tasks.any { it.success }) {
                stateFlow.value = UpdateState.Failed(
                    Strings.updateCheckFailed.text() + if (timestamp.isNotEmpty()) " ($timestamp)" else ""
                )

                if (notify) {
                    progressFlow.send(
                        UiEvent(
                            Strings.updateCheckFailedNotice.text(),
                            NoticeType.INFO
                        )
                    )
                }

                return
            } else {
                // At least one source succeeded, so the result is `Checked`, carrying the errors
                // or null when there were none.
                val finalMessage = timestamp.ifEmpty { null }

                stateFlow.value = UpdateState.Checked(lastCheckTime, finalMessage)

                if (notify) {
                    progressFlow.send(
                        UiEvent(
                            Strings.upToDate.text(),
                            NoticeType.INFO
                        )
                    )
                }
            }
        } else {
            stateFlow.value = UpdateState.Found(resultString)

            // The notice is sent when `notify` is false or the previous state wasn't `Found`. With
            // `notify` set, finding an update again stays quiet.
            if (!notify || current !is UpdateState.Found) {
                progressFlow.send(
                    UiEvent(
                        Strings.updateAvailable.format(resultString.name, resultString.version),
                        NoticeType.AVAILABLE
                    )
                )
            }
        }

        (owner.storage.preferences as SharedPreferences).edit()
            .putLong("last_check", lastCheckTime)
            .apply()

        owner.lastCheckTime.value = lastCheckTime
    }
}
