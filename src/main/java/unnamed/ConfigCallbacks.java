/*
 * Keeps a stored Configuration up to date with system configuration changes and prunes the
 * weak-reference map in cache.a on each change. The whole map is cleared on low-memory or trim
 * signals.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ConfigCallbacks implements ComponentCallbacks2 {
    public final Configuration lastConfig;
    public final r52 cache;

    public ConfigCallbacks(Configuration lastConfig, r52 cache) {
        this.lastConfig = lastConfig;
        this.cache = cache;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Configuration config = this.lastConfig;
        // lastConfig takes the new values before the scan, so it is updated even when the scan
        // returns early.
        config.updateFrom(newConfig);
        Set entries = this.cache.a.entrySet();
        Iterator iterator = entries.iterator();
        while(true) {
            while(iterator.hasNext()) {
                Map.Entry entry = (Map.Entry)iterator.next();
                // The first entry whose referent is still alive ends the scan through ky1.o() and
                // a return. Later entries stay in the map and setTo is skipped, while cleared
                // entries seen before it are removed.
                if (((WeakReference)entry.getValue()).get() != null) {
                    ky1.o();
                    return;
                }

                iterator.remove();
            }

            this.lastConfig.setTo(newConfig);
            return;
        }
    }

    @Override
    public final void onLowMemory() {
        this.cache.a.clear();
    }

    @Override
    public final void onTrimMemory(int level) {
        // The level is ignored; every trim level clears the whole map.
        this.cache.a.clear();
    }
}
