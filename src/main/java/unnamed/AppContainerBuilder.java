package unnamed;

import android.content.Context;

/** Makes the container for a context whose application is not IxvedexApp. */
public final class AppContainerBuilder {
    private final Context context;

    public AppContainerBuilder(Context context) {
        this.context = context;
    }

    public AppContainer build() {
        return new AppServices(this.context);
    }
}
