package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

/**
 * When the owner is initialized, posts a DelayedTask to the main looper with a 500 ms delay. It
 * uses AsyncHandlers on API 28 and above and a plain Handler below that.
 */
public final class EmojiInitCallback implements LifecycleCallback
{
    public final CoroutineRunner registry;

    public EmojiInitCallback(final EmojiCompatInitializer emojiCompatInitializer, final CoroutineRunner registry) {
        this.registry = registry;
    }

    @Override
    public final void onInitialized(final LifecycleHolder owner) {
        ((Build.VERSION.SDK_INT >= 28) ? AsyncHandlers.create(Looper.getMainLooper()) : new Handler(Looper.getMainLooper()))
                .postDelayed(new DelayedTask(), 500L);
        // Unregistering right after the post keeps any later notification from scheduling a second
        // task.
        this.registry.removeObserver(this);
    }
}
