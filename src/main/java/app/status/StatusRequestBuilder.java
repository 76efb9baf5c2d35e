/*
 * Narrows Glide's fluent RequestBuilder so each overridden call returns StatusRequestBuilder
 * instead of the base type, which lets chains such as load(...).override(...).placeholder(...)
 * keep the subtype. Every override passes its arguments unchanged to the superclass and casts what
 * comes back. Each cast relies on the superclass returning this builder or a copy of it with the
 * same runtime class. Instances come from StatusRequestManager.as, which also backs asDrawable and
 * load(String).
 */
package app.status;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public class StatusRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    public StatusRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public StatusRequestBuilder<TranscodeType> clone() {
        // Returns an independent copy, so a second request can change settings without touching
        // this builder; the cast holds because the copy keeps this builder's runtime class.
        return (StatusRequestBuilder) super.clone();
    }

    /**
     * Both model overloads go through the superclass load, so plain objects and strings take the same
     * loading path.
     */
    @Override
    public StatusRequestBuilder<TranscodeType> load(Object model) {
        return (StatusRequestBuilder) super.load(model);
    }

    @Override
    public StatusRequestBuilder<TranscodeType> load(String model) {
        return (StatusRequestBuilder) super.load(model);
    }

    /**
     * Uses the superclass apply, so options merged either way go through one path.
     */
    @Override
    public StatusRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> options) {
        return (StatusRequestBuilder) super.apply(options);
    }

    /**
     * Restricts decoding to the given resource class, for example Bitmap.class, before the result
     * is transcoded to TranscodeType.
     */
    @Override
    public StatusRequestBuilder<TranscodeType> decode(Class<?> resourceClass) {
        return (StatusRequestBuilder) super.decode(resourceClass);
    }

    /**
     * Chooses which data may be read from or written to the disk cache; withCachePolicy below
     * reaches the same superclass call.
     */
    @Override
    public StatusRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (StatusRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public StatusRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (StatusRequestBuilder) super.downsample(strategy);
    }

    /**
     * Like StatusRequestOptions.lock, this locks this builder and returns it without copying.
     */
    @Override
    public StatusRequestBuilder<TranscodeType> lock() {
        return (StatusRequestBuilder) super.lock();
    }

    /**
     * The three optional transforms leave a resource unchanged when its type has no matching
     * transformation, instead of failing the load.
     */
    @Override
    public StatusRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (StatusRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public StatusRequestBuilder<TranscodeType> optionalCenterInside() {
        return (StatusRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public StatusRequestBuilder<TranscodeType> optionalFitCenter() {
        return (StatusRequestBuilder) super.optionalFitCenter();
    }

    /**
     * Width and height are in pixels and reach the superclass unchanged, so any rules on their
     * range are the superclass's.
     */
    @Override
    public StatusRequestBuilder<TranscodeType> override(int width, int height) {
        return (StatusRequestBuilder) super.override(width, height);
    }

    @Override
    public StatusRequestBuilder<TranscodeType> priority(Priority priority) {
        return (StatusRequestBuilder) super.priority(priority);
    }

    /**
     * The shared type parameter Y ties the value's type to the option's type, so a mismatched pair
     * fails at compile time.
     */
    @Override
    public <Y> StatusRequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
        return (StatusRequestBuilder) super.set(option, value);
    }

    @Override
    public StatusRequestBuilder<TranscodeType> signature(Key key) {
        return (StatusRequestBuilder) super.signature(key);
    }

    /**
     * With true, this load neither reads from nor writes to the memory cache; disk caching is set
     * separately.
     */
    @Override
    public StatusRequestBuilder<TranscodeType> skipMemoryCache(boolean flag) {
        return (StatusRequestBuilder) super.skipMemoryCache(flag);
    }

    @Override
    public StatusRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        return (StatusRequestBuilder) super.useAnimationPool(flag);
    }

    @Override
    public StatusRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> listener) {
        return (StatusRequestBuilder) super.listener(listener);
    }

    /**
     * Another name for diskCacheStrategy that returns the builder type directly, so no cast is
     * needed at the call site.
     */
    public StatusRequestBuilder<TranscodeType> withCachePolicy(DiskCacheStrategy strategy) {
        return (StatusRequestBuilder) super.diskCacheStrategy(strategy);
    }

    /**
     * Takes a resource id that is shown while the load runs; the cast keeps placeholder usable in
     * the middle of a typed chain.
     */
    @Override
    public StatusRequestBuilder<TranscodeType> placeholder(int id) {
        return (StatusRequestBuilder) super.placeholder(id);
    }
}
