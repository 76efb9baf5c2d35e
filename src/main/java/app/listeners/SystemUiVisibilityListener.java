package app.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Restores saved system UI flags on either the permission screen or the splash screen, chosen by
 * kind.
 */
public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

    public final int visibility;

    public final View decorView;

    public final int kind;


    @Override
    public final void onSystemUiVisibilityChange(final int i) {
        int kind = this.kind;
        if (kind == 0) {
            View view = this.decorView;
            int flags = this.visibility;
            Intrinsics.checkNotNullParameter(view, "$decorView");
            // re-apply the flags once the system bars become visible again
            if ((i & 4) == 0) {
                view.setSystemUiVisibility(flags);
            }
        } else {
            View view2 = this.decorView;
            int flags2 = this.visibility;
            Intrinsics.checkNotNullParameter(view2, "$decorView");
            if ((i & 4) == 0) {
                view2.setSystemUiVisibility(flags2);
            }
        }
    }

    /**
     * Argument order is view, flags, kind; swapping the two ints compiles silently.
     */
    public SystemUiVisibilityListener(View view, int i, int kind) {
        this.kind = kind;
        this.decorView = view;
        this.visibility = i;
    }
}
