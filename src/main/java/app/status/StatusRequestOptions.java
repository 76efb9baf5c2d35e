/*
 * Glide RequestOptions subclass whose fluent setters return StatusRequestOptions, each passing its
 * arguments to the superclass and casting the result. StatusRequestManager.setRequestOptions uses
 * applyOptions to turn plain options into this type before storing them. Each cast relies on the
 * superclass returning this instance or a copy with the same runtime class.
 */
package app.status;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class StatusRequestOptions extends RequestOptions {
    @Override
    public StatusRequestOptions apply(BaseRequestOptions<?> options) {
        // Merges the given options onto this instance; settings present in the argument take
        // precedence over the ones already here.
        return (StatusRequestOptions) super.apply(options);
    }

    @Override
    public StatusRequestOptions autoClone() {
        // After this, once the options are locked, each later setter works on a copy instead of
        // failing on the locked instance.
        return (StatusRequestOptions) super.autoClone();
    }

    @Override
    public StatusRequestOptions clone() {
        return (StatusRequestOptions) super.clone();
    }

    @Override
    public StatusRequestOptions decode(Class<?> resourceClass) {
        return (StatusRequestOptions) super.decode(resourceClass);
    }

    @Override
    public StatusRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (StatusRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public StatusRequestOptions downsample(DownsampleStrategy strategy) {
        return (StatusRequestOptions) super.downsample(strategy);
    }

    /**
     * Locks this instance through the superclass lock, which returns it, so no copy is made.
     */
    @Override
    public StatusRequestOptions lock() {
        return (StatusRequestOptions) super.lock();
    }

    @Override
    public StatusRequestOptions optionalCenterCrop() {
        return (StatusRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public StatusRequestOptions optionalCenterInside() {
        return (StatusRequestOptions) super.optionalCenterInside();
    }

    @Override
    public StatusRequestOptions optionalFitCenter() {
        return (StatusRequestOptions) super.optionalFitCenter();
    }

    /**
     * Sizes are in pixels and reach the superclass unchanged.
     */
    @Override
    public StatusRequestOptions override(int width, int height) {
        return (StatusRequestOptions) super.override(width, height);
    }

    @Override
    public StatusRequestOptions placeholder(int id) {
        return (StatusRequestOptions) super.placeholder(id);
    }

    @Override
    public StatusRequestOptions priority(Priority priority) {
        return (StatusRequestOptions) super.priority(priority);
    }

    @Override
    public <Y> StatusRequestOptions set(Option<Y> option, Y value) {
        // Y links the value type to the option type, so a mismatched pair does not compile.
        return (StatusRequestOptions) super.set(option, value);
    }

    @Override
    public StatusRequestOptions signature(Key key) {
        return (StatusRequestOptions) super.signature(key);
    }

    @Override
    public StatusRequestOptions skipMemoryCache(boolean flag) {
        return (StatusRequestOptions) super.skipMemoryCache(flag);
    }

    @Override
    public StatusRequestOptions useAnimationPool(boolean flag) {
        return (StatusRequestOptions) super.useAnimationPool(flag);
    }

    /**
     * Calls super.apply directly rather than the apply override above; both end in the same
     * superclass merge, because that override only casts. StatusRequestManager calls it on a new
     * instance, so for example a plain RequestOptions with a placeholder becomes a
     * StatusRequestOptions with that same placeholder.
     */
    public StatusRequestOptions applyOptions(BaseRequestOptions<?> options) {
        return (StatusRequestOptions) super.apply(options);
    }
}
