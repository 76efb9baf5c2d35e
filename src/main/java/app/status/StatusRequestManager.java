package app.status;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import d2.i_2;

import w2.j_2;
import w2.o_2;

/**
 * A request manager that hands out StatusRequestBuilder instances and keeps its stored options as
 * StatusRequestOptions.
 */
public class StatusRequestManager extends i_2 {

    public StatusRequestManager(d2.c_2 glide, j_2 lifecycle, o_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void q(z2.f_2 options) {
        // Options of any other type are copied into a new StatusRequestOptions first, so later
        // casts to that type hold.
        if(!(options instanceof StatusRequestOptions)){
            options = new StatusRequestOptions().applyOptions(options);
        }
        super.q(options);
    }

    @Override
    public d2.h_2 k(Class resourceClass) {
       return new StatusRequestBuilder<>(q, this, resourceClass, r);
    }

    @Override
    public d2.h_2 l() {
        // A bitmap request takes the i_2.A options before it is returned.
        return (StatusRequestBuilder) k(Bitmap.class).x_4(i_2.A);
    }

    @Override
    public d2.h_2 m() {
        return (StatusRequestBuilder) k(Drawable.class);
    }

    @Override
    public d2.h_2 o(String model) {
        return (StatusRequestBuilder) ((StatusRequestBuilder) m()).F(model);
    }
}
