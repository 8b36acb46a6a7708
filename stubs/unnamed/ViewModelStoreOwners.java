// Stand-in: lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current under the name ViewModelStoreOwners (bundled library code).
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelStoreOwners {
    private ViewModelStoreOwners() {
    }

    /** The composition's store owner: the view tree's, else the context's; null when there is none. */
    public static g06 current(Object composer) {
        // Only the view tree and then the context chain are searched. An owner provided through
        // LocalViewModelStoreOwner is never read, unlike the library, whose current returns a
        // provided owner first.
        View view = (View) ((qr1) composer).j(AndroidCompositionLocals_androidKt.getLocalView());
        ViewModelStoreOwner owner = view == null ? null : ViewTreeViewModelStoreOwner.get(view);
        if (owner == null) {
            Context context = (Context) ((qr1) composer).j(AndroidCompositionLocals_androidKt.getLocalContext());
            while (context != null && !(context instanceof ViewModelStoreOwner)) {
                context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            }
            owner = (ViewModelStoreOwner) context;
        }
        if (owner == null || owner instanceof g06) {
            return (g06) owner;
        }
        // Each call wraps an owner that is not a g06 in a new object, where the library hands back
        // the owner itself. The wrapper still gives the owner's own store.
        return owner instanceof HasDefaultViewModelProviderFactory
                ? new FactoryOwner(owner)
                : new Owner(owner);
    }

    /** A served owner as a g06. */
    static class Owner implements g06 {
        final ViewModelStoreOwner real;

        Owner(ViewModelStoreOwner real) {
            this.real = real;
        }

        @Override
        public ViewModelStore getViewModelStore() {
            return real.getViewModelStore();
        }
    }

    /** A served owner with a default factory as a g06 and a dz1. */
    static final class FactoryOwner extends Owner implements dz1 {
        FactoryOwner(ViewModelStoreOwner real) {
            super(real);
        }

        @Override
        public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            return ((HasDefaultViewModelProviderFactory) real).getDefaultViewModelProviderFactory();
        }

        @Override
        public CreationExtras getDefaultViewModelCreationExtras() {
            return ((HasDefaultViewModelProviderFactory) real).getDefaultViewModelCreationExtras();
        }
    }
}
