/*
 * Glide RequestManager that builds StatusRequestBuilder objects: as creates them, asDrawable and
 * load(String) route through as, and asBitmap casts the superclass result. setRequestOptions makes
 * sure the stored default options are StatusRequestOptions.
 */
package app.status;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class StatusRequestManager extends RequestManager {

    public StatusRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void setRequestOptions(RequestOptions options) {
        // Plain options are merged into a fresh StatusRequestOptions through applyOptions, and
        // options already of that type are stored as given, so either way the stored default has
        // the subtype.
        if(!(options instanceof StatusRequestOptions)){
            options = new StatusRequestOptions().applyOptions(options);
        }
        super.setRequestOptions(options);
    }

    @Override
    public <ResourceType> StatusRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
       return new StatusRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public StatusRequestBuilder<Bitmap> asBitmap() {
        // A bitmap request takes the superclass's bitmap decode options before it is returned.
        return (StatusRequestBuilder) super.asBitmap();
    }

    @Override
    public StatusRequestBuilder<Drawable> asDrawable() {
        return as(Drawable.class);
    }

    @Override
    public StatusRequestBuilder<Drawable> load(String model) {
        // load(String) becomes asDrawable().load(model), so string models load as Drawable.
        return asDrawable().load(model);
    }
}
