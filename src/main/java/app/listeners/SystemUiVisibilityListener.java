/*
 * Keeps a decor view in a chosen system UI mode by setting the stored flags again whenever a
 * visibility change arrives without the fullscreen bit. Both values of kind run identical code.
 */
package app.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

    public final int flags;

    public final View decorView;

    public final int kind;


    @Override
    public final void onSystemUiVisibilityChange(final int visibility) {
        if (kind == 0) {
            View view = this.decorView;
            int flags = this.flags;
            Intrinsics.checkNotNullParameter(view, "$decorView");
            // re-apply the flags once the system bars become visible again
            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                view.setSystemUiVisibility(flags);
            }
        } else {
            View view = this.decorView;
            int flags = this.flags;
            Intrinsics.checkNotNullParameter(view, "$decorView");
            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                view.setSystemUiVisibility(flags);
            }
        }
    }

    public SystemUiVisibilityListener(View view, int flags, int kind) {
        this.kind = kind;
        this.decorView = view;
        this.flags = flags;
    }
}
