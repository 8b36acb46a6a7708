package dev.ixvedex.app.notify

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import dev.ixvedex.app.IxvedexApp
import unnamed.Disposable
import unnamed.LifecycleDisposable

/**
 * The chat route's open chat as the container's store (foregroundChatId, which NotifyService skips) while the activity
 * showing it is started: stopping it (Home, another app) clears the store, starting it again sets the chat back. The
 * disposable stops following and clears the store (LifecycleDisposable 6) when the chat leaves the screen.
 */
fun showForegroundChat(context: Context, app: IxvedexApp, chatId: String): Disposable {
    val store = app.getComponent().store
    val lifecycle = (context as LifecycleOwner).lifecycle
    // Added at the current state, the observer is handed the events up to it: a started activity sets the chat at once.
    val observer = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_START -> store.value = chatId
            Lifecycle.Event.ON_STOP -> store.value = null
            else -> Unit
        }
    }
    lifecycle.addObserver(observer)
    val clearStore = LifecycleDisposable(6, app)
    return Disposable {
        lifecycle.removeObserver(observer)
        clearStore.dispose()
    }
}
