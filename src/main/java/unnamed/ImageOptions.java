/*
 * A fixed set of image request defaults: four coroutine contexts, a decoder factory, precision,
 * bitmap config, a hardware flag, and disk, memory and network cache modes. The no-argument
 * constructor takes all of them from static values and constants. equals compares every field,
 * using objectsEqual for the contexts and decoder and == for the enums and flag. hashCode folds
 * the fields with multiplier 31.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ImageOptions {
    public final kotlin.coroutines.CoroutineContext placeholder;
    public final kotlin.coroutines.CoroutineContext error;
    public final kotlin.coroutines.CoroutineContext fallback;
    public final kotlin.coroutines.CoroutineContext transformation;
    public final DecoderFactory decoder;
    public final PrecisionMode precision;
    public final Bitmap.Config bitmapConfig;
    public final boolean allowHardware;
    public final CacheMode diskCachePolicy;
    public final CacheMode memoryCachePolicy;
    public final CacheMode networkCachePolicy;

    public ImageOptions() {
        SchedulerDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
        ImmediateDispatcher immediateDispatcher = MainDispatcherHolder.main.immediate;
        IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
        Bitmap.Config config = ImageUtils.hardwareConfig;
        // placeholder gets the main immediate dispatcher; error, fallback and transformation all
        // share IoDispatcher.INSTANCE.
        this.placeholder = immediateDispatcher;
        this.error = ioDispatcher;
        this.fallback = ioDispatcher;
        this.transformation = ioDispatcher;
        this.decoder = DecoderFactory.DEFAULT;
        this.precision = PrecisionMode.AUTOMATIC;
        // bitmapConfig comes from ImageUtils.hardwareConfig, and hardware use is switched on
        // alongside it.
        this.bitmapConfig = config;
        this.allowHardware = true;
        this.diskCachePolicy = CacheMode.ENABLED;
        this.memoryCachePolicy = CacheMode.ENABLED;
        this.networkCachePolicy = CacheMode.ENABLED;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageOptions)) {
            return false;
        }
        ImageOptions imageOptions = (ImageOptions) obj;
        return ComposeUiHelpers2.objectsEqual(this.placeholder, imageOptions.placeholder) && ComposeUiHelpers2.objectsEqual(this.error, imageOptions.error) && ComposeUiHelpers2.objectsEqual(this.fallback, imageOptions.fallback) && ComposeUiHelpers2.objectsEqual(this.transformation, imageOptions.transformation) && ComposeUiHelpers2.objectsEqual(this.decoder, imageOptions.decoder) && this.precision == imageOptions.precision && this.bitmapConfig == imageOptions.bitmapConfig && this.allowHardware == imageOptions.allowHardware && this.diskCachePolicy == imageOptions.diskCachePolicy && this.memoryCachePolicy == imageOptions.memoryCachePolicy && this.networkCachePolicy == imageOptions.networkCachePolicy;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds placeholder, error, fallback and transformation in that order, multiplying the
        // running value by 31 at each step. Throws NullPointerException if any of them is null.
        int hash = (this.transformation.hashCode() + ((this.fallback.hashCode() + ((this.error.hashCode() + (this.placeholder.hashCode() * 31)) * 31)) * 31)) * 31;
        this.decoder.getClass();
        // The decoder contributes its declared class, not its instance.
        int flagsHash = HashUtils.combineBoolean(HashUtils.combineBoolean((this.bitmapConfig.hashCode() + ((this.precision.hashCode() + ((DecoderFactory.class.hashCode() + hash) * 31)) * 31)) * 31, 31, this.allowHardware), 923521, false);
        // The three cache policies are folded last, in the order disk, memory, network, and each
        // must be non-null.
        return this.networkCachePolicy.hashCode() + ((this.memoryCachePolicy.hashCode() + ((this.diskCachePolicy.hashCode() + flagsHash) * 31)) * 31);
    }
}
